// Stand-in for the AppLovin SDK: the app's calls run, no network, no ads.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
