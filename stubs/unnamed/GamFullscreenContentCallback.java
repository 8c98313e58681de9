// Stand-in for a piece of BidMachine's Google Mobile Ads adapter that the decompiled files in `unnamed` name this way (no twin, not served); plain, no ads.
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;

/** Full-screen callback of GamRewardedAd2; no ad is shown, so it is never called. */
public final class GamFullscreenContentCallback extends FullScreenContentCallback {
    public GamFullscreenContentCallback(InternalFullscreenAdPresentListener listener) {
    }
}
