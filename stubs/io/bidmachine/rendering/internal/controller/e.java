// Stand-in for the BidMachine rendering SDK (io.bidmachine.rendering): only what the decompiled files in `unnamed` call, under the vendor's names; plain, nothing is shown.
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.adform.a;
import io.bidmachine.rendering.model.Error;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Ads element controller. */
public class e {
    private final String tag = "AdsElement";
    private final List<a> pendingForms = new ArrayList<>();

    /** The log tag. */
    public static String a(e controller) {
        return controller.tag;
    }

    /** Forms still loading. */
    public static Collection<a> b(e controller) {
        return controller.pendingForms;
    }

    /** Sets up a loaded form; the stand-in has nothing to set up. */
    public static boolean a(e controller, a adForm) {
        return false;
    }

    public void i() {
    }

    public void a(Error error) {
    }
}
