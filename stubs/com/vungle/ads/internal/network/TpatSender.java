// Stand-in for the Vungle (Liftoff) SDK: the app's calls run, no network, no ads.
package com.vungle.ads.internal.network;

public class TpatSender {
    /** The vendor's deferred tracking ping; nothing is sent. */
    public static void b(TpatSender sender, String url, String reason) {
    }
}
