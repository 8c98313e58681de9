// Stand-in for a piece of BidMachine's Google Mobile Ads adapter that the decompiled files in `unnamed` name this way (no twin, not served); plain, no ads.
package unnamed;

import com.google.android.gms.ads.LoadAdError;

/** Load callback of the GAM banner; the stand-in loads nothing, so nothing is reported. */
public abstract class BannerLoadCallback {
    public static void onLoadFailure(BannerLoadCallback callback, LoadAdError error) {
    }
}
