// Stand-in for the AppLovin SDK: the app's calls run, no network, no ads.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {

    /** No request is made and no ad arrives. */
    public void loadAd() {
    }

    public void destroy(MaxAd ad) {
    }
}
