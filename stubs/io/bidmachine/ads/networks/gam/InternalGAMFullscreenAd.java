// Stand-in for BidMachine's Google Mobile Ads adapter: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.ads.networks.gam;

import android.app.Activity;

import io.bidmachine.AdsFormat;

public abstract class InternalGAMFullscreenAd extends InternalGAMAd {
    protected InternalGAMFullscreenAd(GAMLoader gamLoader, AdsFormat adsFormat, GAMUnitData gamUnitData) {
        super(gamLoader, adsFormat, gamUnitData);
    }

    /** The vendor's deferred show call; the stand-in shows nothing. */
    public static void h(InternalGAMFullscreenAd ad, Activity activity, InternalGAMFullscreenAdPresentListener listener) {
    }

    public abstract void showAd(Activity activity, InternalGAMFullscreenAdPresentListener listener);
}
