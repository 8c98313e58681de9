// Stand-in for BidMachine's Google Mobile Ads adapter: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.ads.networks.gam_dynamic;

import android.app.Activity;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class InternalFullscreenAd extends InternalAd {
    protected InternalFullscreenAd(NetworkParams params, TaskExecutor executors, AdsFormat format,
                                   Waterfall.Configuration.AdUnit adUnit, InternalAdListener listener) {
        super(params, executors, format, adUnit, listener);
    }

    /** The vendor's deferred show call; the stand-in shows nothing. */
    public static void i(InternalFullscreenAd ad, Activity activity, InternalFullscreenAdPresentListener listener) {
    }

    public abstract void showAd(Activity activity, InternalFullscreenAdPresentListener listener);
}
