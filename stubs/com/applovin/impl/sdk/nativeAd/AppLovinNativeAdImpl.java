// Stand-in for the AppLovin SDK (native ad internals): plain, no network, no ads.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.y4;

import androidx.arch.core.util.Function;

import org.json.JSONArray;

public class AppLovinNativeAdImpl {
    /** The vendor's setting lookups; the stand-in holds no settings, so nothing is found. */
    public static Object a(AppLovinNativeAdImpl ad, y4 settings) {
        return null;
    }

    public static Object d(AppLovinNativeAdImpl ad, JSONArray values) {
        return null;
    }

    public static Object c(Function<?, ?> function, y4 settings) {
        return null;
    }

    /** The stand-in holds no settings: nothing is found. */
    public static Object u(y4 settings) {
        return null;
    }
}
