// Stand-in for a piece of BidMachine's Google Mobile Ads adapter that the decompiled files in `unnamed` name this way (no twin, not served); plain, no ads.
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import io.bidmachine.ads.networks.gam.InternalLoadListener;

/** Load callback of GamInterstitialAdapter; the stand-in loads nothing, so it is never called. */
public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public InterstitialLoadCallback(GamInterstitialAdapter adapter, InternalLoadListener listener) {
    }
}
