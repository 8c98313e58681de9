// Stand-in for the AppLovin SDK: the app's calls run, no network, no ads.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {

    public MaxNativeAdLoader() {
    }

    public MaxNativeAdLoader(String adUnitId, Context context) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
    }

    /** No request is made and no ad arrives. */
    public void loadAd() {
    }

    public void destroy(MaxAd ad) {
    }
}
