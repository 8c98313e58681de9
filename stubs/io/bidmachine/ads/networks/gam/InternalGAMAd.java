// Stand-in for BidMachine's Google Mobile Ads adapter: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.ads.networks.gam;

import android.content.Context;

import io.bidmachine.AdsFormat;

public abstract class InternalGAMAd {
    private final GAMLoader gamLoader;
    private final GAMUnitData gamUnitData;

    protected InternalGAMAd(GAMLoader gamLoader, AdsFormat adsFormat, GAMUnitData gamUnitData) {
        this.gamLoader = gamLoader;
        this.gamUnitData = gamUnitData;
    }

    /** The vendor's deferred load call; the stand-in starts no load. */
    public static void b(InternalGAMAd ad, Context context, InternalLoadListener listener) {
    }

    public GAMLoader getGamLoader() {
        return gamLoader;
    }

    public GAMUnitData getGamUnitData() {
        return gamUnitData;
    }

    /** The stand-in's units have no id. */
    public String getAdUnitId() {
        return "";
    }

    public abstract void loadAd(Context context, InternalLoadListener listener);

    public abstract void destroyAd();
}
