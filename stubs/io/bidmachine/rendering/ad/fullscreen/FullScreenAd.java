// Stand-in for the BidMachine rendering SDK (io.bidmachine.rendering): only what the decompiled files in `unnamed` call, under the vendor's names; plain, nothing is shown.
package io.bidmachine.rendering.ad.fullscreen;

import io.bidmachine.rendering.model.Error;

/** Callback entry points under their R8 names; the stand-in ad has no listener to tell. */
public class FullScreenAd {
    public static void a(FullScreenAd ad) {
    }

    public static void a(FullScreenAd ad, Error error) {
    }

    public static void b(FullScreenAd ad) {
    }

    public static void c(FullScreenAd ad) {
    }

    public static void d(FullScreenAd ad) {
    }

    public static void e(FullScreenAd ad) {
    }

    public static void f(FullScreenAd ad) {
    }

    public void d(Error error) {
    }

    public void r() {
    }
}
