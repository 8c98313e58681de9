// Stand-in for an AppLovin SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class l2 {
    public static void e(AppLovinAdDisplayListener listener, AppLovinAd ad) {
    }

    public static void N(AppLovinAdDisplayListener listener, AppLovinAd ad) {
    }
}
