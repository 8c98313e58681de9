// Stand-in for a piece of BidMachine's Google Mobile Ads adapter that the decompiled files in `unnamed` name this way (no twin, not served); plain, no ads.
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.InternalAdListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalInterstitialAd;
import io.bidmachine.ads.networks.gam_dynamic.NetworkParams;
import io.bidmachine.ads.networks.gam_dynamic.TaskExecutor;
import io.bidmachine.protobuf.Waterfall;

/** The dynamic GAM interstitial that GamInterstitialLoadCallback reports to (sibling of GamRewardedAd2). */
public abstract class AdLoadHolder extends InternalInterstitialAd {
    private AdManagerInterstitialAd interstitialAd;

    protected AdLoadHolder(NetworkParams params, TaskExecutor executors, AdsFormat format,
                           Waterfall.Configuration.AdUnit adUnit, InternalAdListener listener) {
        super(params, executors, format, adUnit, listener);
    }

    public static AdManagerInterstitialAd setLoadedAd(AdLoadHolder holder, AdManagerInterstitialAd ad) {
        holder.interstitialAd = ad;
        return ad;
    }

    public static void postFailedCallback(AdLoadHolder holder, Runnable runnable) {
        holder.onBackground(runnable);
    }

    public static void postLoadedCallback(AdLoadHolder holder, Runnable runnable) {
        holder.onBackground(runnable);
    }
}
