// Stand-in for the AppLovin MAX SDK: the app's calls run, no network, no ads.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    /** The vendor's deferred placer update; no ads are placed. */
    public static void a(MaxAdPlacer placer, int position) {
    }
}
