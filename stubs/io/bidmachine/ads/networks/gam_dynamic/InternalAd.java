// Stand-in for BidMachine's Google Mobile Ads adapter: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class InternalAd {
    private final Waterfall.Configuration.AdUnit adUnit;

    protected InternalAd(NetworkParams params, TaskExecutor executors, AdsFormat format,
                         Waterfall.Configuration.AdUnit adUnit, InternalAdListener listener) {
        this.adUnit = adUnit;
    }

    /** The vendor's deferred load call; the stand-in starts no load. */
    public static void e(InternalAd ad, Context context, InternalLoadListener listener) {
    }

    public Waterfall.Configuration.AdUnit getAdUnit() {
        return adUnit;
    }

    /** The stand-in's units have no id. */
    public String getAdUnitId() {
        return "";
    }

    /** The stand-in keeps the load data nowhere. */
    public void onAdLoaded(InternalAdLoadData loadData) {
    }

    /** Runs the task on the calling thread: the stand-in has no background executor. */
    public void onBackground(Runnable runnable) {
        runnable.run();
    }

    public abstract void loadAd(Context context, InternalLoadListener listener);

    public abstract void destroyAd();
}
