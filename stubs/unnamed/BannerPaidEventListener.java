// Stand-in for a piece of BidMachine's Google Mobile Ads adapter that the decompiled files in `unnamed` name this way (no twin, not served); plain, no ads, rewarded ads never pay.
package unnamed;

import com.google.android.gms.ads.AdValue;

/** Paid-event listener of the GAM banner; nothing is ever paid. */
public abstract class BannerPaidEventListener {
    public static void onPaidEvent(BannerPaidEventListener listener, AdValue value) {
    }
}
