// Stand-in for a piece of BidMachine's Google Mobile Ads adapter that the decompiled files in `unnamed` name this way (no twin, not served); plain, no ads, rewarded ads never pay.
package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;

/** Load callback of GamRewardedAd2; the stand-in loads nothing, so it is never called. */
public final class GamRewardedLoadCallback extends RewardedAdLoadCallback {
    public GamRewardedLoadCallback(GamRewardedAd2 ad, InternalLoadListener listener) {
    }
}
