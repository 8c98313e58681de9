// Stand-in for the AppLovin SDK: the app's calls run, no network, no ads.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A plain, empty frame: no ad is ever bound to it. */
public class MaxNativeAdView extends FrameLayout {

    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** The SDK's click handler for a native ad's view, under its name in the vendor's build; no ad, so it does nothing. */
    public static void b(MaxNativeAd ad, View view) {
    }
}
