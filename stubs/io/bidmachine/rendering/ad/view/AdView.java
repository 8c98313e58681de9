// Stand-in for the BidMachine rendering SDK (io.bidmachine.rendering): only what the decompiled files in `unnamed` call, under the vendor's names; plain, nothing is shown.
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.model.Error;

public class AdView {
    /** Error handlers (R8 names v and u); the stand-in view has no listener to tell. */
    public static void v(AdView adView, Error error) {
    }

    public static void u(AdView adView, Error error) {
    }
}
