/*
 * Receives Ad Manager interstitial load results and forwards them to BidMachine. Each platform
 * callback posts an AdCallbackRunnable through the holder, and the static dispatch methods later
 * report the outcome to the host and the load listener. On success, the ad gets a paid-event
 * listener and is stored on the holder before the report is posted.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import io.bidmachine.ads.networks.gam_dynamic.InternalAdLoadData;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;
import io.bidmachine.utils.BMError;

public final class GamInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

    @NonNull
    private final AdLoadHolder host;
    @NonNull
    private final InternalLoadListener listener;

    public GamInterstitialLoadCallback(@NonNull AdLoadHolder host, @NonNull InternalLoadListener listener) {
        this.host = host;
        this.listener = listener;
    }

    // Entry points used by AdCallbackRunnable
    public static void dispatchSuccess(GamInterstitialLoadCallback callback, AdManagerInterstitialAd ad) {
        callback.reportSuccess(ad);
    }

    public static void dispatchFailure(GamInterstitialLoadCallback callback, LoadAdError error) {
        callback.reportFailure(error);
    }

    @Override
    public void onAdFailedToLoad(@NonNull final LoadAdError error) {
        // Failure is not reported inline; it is handed to the holder as a deferred runnable
        // carrying the error.
        AdLoadHolder.postFailedCallback(host, new AdCallbackRunnable(2, this, error));
    }

    @Override
    public void onAdLoaded(@NonNull final AdManagerInterstitialAd ad) {
        ad.setOnPaidEventListener(new PaidEventListener(host, null));
        // The ad is stored on the holder before the success runnable is posted, so it is already
        // in place when that runnable's report runs.
        AdLoadHolder.setLoadedAd(host, ad);
        AdLoadHolder.postLoadedCallback(host, new AdCallbackRunnable(3, this, ad));
    }

    private void reportFailure(@NonNull LoadAdError error) {
        // Load errors are wrapped with NoFill as the base BidMachine error.
        BMError bmError = AdLoadDataUtils.wrapAdError(BMError.NoFill, error);
        listener.onAdLoadFailed(host, bmError);
    }

    private void reportSuccess(@NonNull AdManagerInterstitialAd ad) {
        InternalAdLoadData loadData = AdLoadDataUtils.fromInterstitial(ad);
        // The host is updated with the load data before the listener is told.
        host.onAdLoaded(loadData);
        listener.onAdLoaded(host, loadData);
    }

}
