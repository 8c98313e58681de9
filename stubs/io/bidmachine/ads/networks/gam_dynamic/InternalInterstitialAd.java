// Stand-in for BidMachine's Google Mobile Ads adapter: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class InternalInterstitialAd extends InternalFullscreenAd {
    protected InternalInterstitialAd(NetworkParams params, TaskExecutor executors, AdsFormat format,
                                     Waterfall.Configuration.AdUnit adUnit, InternalAdListener listener) {
        super(params, executors, format, adUnit, listener);
    }
}
