// Stand-in for a piece of BidMachine's Google Mobile Ads adapter that the decompiled files in `unnamed` name this way (no twin, not served); plain, no ads.
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;

/** Full-screen callback of the GAM interstitial and rewarded ads; no ad is shown, so it is never called. */
public final class FullScreenListenerAdapter extends FullScreenContentCallback {
    public FullScreenListenerAdapter(InternalGAMFullscreenAdPresentListener listener) {
    }
}
