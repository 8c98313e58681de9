// Stand-in for BidMachine's Google Mobile Ads adapter: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.ads.networks.gam;

import android.view.View;

import io.bidmachine.AdsFormat;

public abstract class InternalGAMBannerAd extends InternalGAMAd {
    protected InternalGAMBannerAd(GAMLoader gamLoader, AdsFormat adsFormat, GAMUnitData gamUnitData) {
        super(gamLoader, adsFormat, gamUnitData);
    }

    public abstract View getAdView();
}
