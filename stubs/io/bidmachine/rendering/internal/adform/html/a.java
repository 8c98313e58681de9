// Stand-in for the BidMachine rendering SDK (io.bidmachine.rendering): only what the decompiled files in `unnamed` call, under the vendor's names; plain, nothing is shown.
package io.bidmachine.rendering.internal.adform.html;

/** HTML ad form renderer; the stand-in renders nothing. */
import com.explorestack.iab.mraid.MraidPlacementType;

public class a {
    public static void h(a renderer, MraidPlacementType placementType, String value) {
    }

    public static void w(a renderer) {
    }

    public static void g(a renderer) {
    }

    public void w() {
    }
}
