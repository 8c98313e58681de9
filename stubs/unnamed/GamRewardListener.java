// Stand-in for a piece of BidMachine's Google Mobile Ads adapter that the decompiled files in `unnamed` name this way (no twin, not served); plain, no ads, rewarded ads never pay.
package unnamed;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Reward listener of GamRewardedAd2; it grants nothing. */
public final class GamRewardListener implements OnUserEarnedRewardListener {
    public GamRewardListener(AccessMarker marker) {
    }
}
