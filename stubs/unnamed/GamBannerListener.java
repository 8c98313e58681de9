// Stand-in for a piece of BidMachine's Google Mobile Ads adapter that the decompiled files in `unnamed` name this way (no twin, not served); plain, no ads.
package unnamed;

import com.google.android.gms.ads.AdListener;

import io.bidmachine.ads.networks.gam.InternalLoadListener;

/** Load listener of GamBannerAd's view; the stand-in view never loads, so it is never called. */
public final class GamBannerListener extends AdListener {
    public GamBannerListener(GamBannerAd ad, InternalLoadListener listener, AccessMarker marker) {
    }
}
