// Stand-in for the BidMachine rendering SDK (io.bidmachine.rendering): only what the decompiled files in `unnamed` call, under the vendor's names; plain, nothing is shown.
package io.bidmachine.rendering.utils;

import android.view.View;

public final class UiUtils {
    private UiUtils() {
    }

    /** View helpers under their R8 names; the stand-in leaves the view as it is. */
    public static void c(View view) {
    }

    public static void d(View view) {
    }
}
