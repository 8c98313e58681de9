// Stand-in for a piece of BidMachine's Google Mobile Ads adapter that the decompiled files in `unnamed` name this way (no twin, not served); plain, no ads, rewarded ads never pay.
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/** Paid-event listener of the dynamic GAM interstitial; no ad is shown, so nothing is ever paid. */
public final class PaidEventListener implements OnPaidEventListener {
    public PaidEventListener(AdLoadHolder holder, AccessMarker marker) {
    }

    @Override
    public void onPaidEvent(AdValue value) {
    }

    public static void onPaidEvent(PaidEventListener listener, AdValue value) {
    }
}
