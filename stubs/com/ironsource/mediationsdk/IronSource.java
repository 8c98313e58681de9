// Stand-in for the ironSource / LevelPlay SDK: the app's calls run, no network, no ads.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class IronSource {

    public enum AD_UNIT {
        INTERSTITIAL,
        BANNER
    }

    /** Nothing is started; no ad unit ever gets an ad. */
    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    /** A plain, empty banner view. */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** No request is made, so the banner stays empty and its listener is not called. */
    public static void loadBanner(IronSourceBannerLayout banner) {
    }

    public static void removeInterstitialListener() {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
    }

    /** No request is made, so no interstitial is ever ready and the listener is not called. */
    public static void loadInterstitial() {
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial() {
    }
}
