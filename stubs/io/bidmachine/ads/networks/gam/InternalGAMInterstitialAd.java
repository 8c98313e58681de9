// Stand-in for BidMachine's Google Mobile Ads adapter: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.ads.networks.gam;

import io.bidmachine.AdsFormat;

public abstract class InternalGAMInterstitialAd extends InternalGAMFullscreenAd {
    protected InternalGAMInterstitialAd(GAMLoader gamLoader, AdsFormat adsFormat, GAMUnitData gamUnitData) {
        super(gamLoader, adsFormat, gamUnitData);
    }
}
