// Stand-in for a piece of BidMachine's Google Mobile Ads adapter that the decompiled files in `unnamed` name this way (no twin, not served); plain, no ads, rewarded ads never pay.
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.bidmachine.ads.networks.gam.InternalLoadListener;

/** Load callback of GamRewardedAd; the stand-in loads nothing, so nothing is reported. */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public RewardedLoadCallback(GamRewardedAd ad, InternalLoadListener listener) {
    }

    public static void onLoadSuccess(RewardedLoadCallback callback, RewardedAd ad) {
    }

    public static void onLoadFailure(RewardedLoadCallback callback, LoadAdError error) {
    }
}
