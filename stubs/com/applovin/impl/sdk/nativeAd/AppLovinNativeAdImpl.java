// Stand-in for the AppLovin SDK (native ad internals): plain, no network, no ads.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.y4;

public class AppLovinNativeAdImpl {
    /** The stand-in holds no settings: nothing is found. */
    public static Object u(y4 settings) {
        return null;
    }
}
