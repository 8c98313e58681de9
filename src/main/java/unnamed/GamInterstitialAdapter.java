/*
 * Interstitial adapter for Google Ad Manager. loadAd builds a request from the loader and unit
 * data and starts an asynchronous load, with a callback that holds this adapter. setInterstitialAd
 * stores a loaded ad. showAd attaches a full-screen listener and shows the stored ad, and
 * destroyAd detaches the listener and drops the reference. The stored ad is the only state these
 * calls share, so showing before an ad is stored reports a failure instead of showing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.GAMUnitData;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam.InternalGAMInterstitialAd;
import io.bidmachine.ads.networks.gam.InternalLoadListener;
import io.bidmachine.utils.BMError;

public final class GamInterstitialAdapter extends InternalGAMInterstitialAd {

    /**
     * Null until an ad is stored, and null again after destroyAd.
     */
    @Nullable
    private AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAdapter(@NonNull GAMLoader gamLoader,
                                  @NonNull AdsFormat adsFormat,
                                  @NonNull GAMUnitData gamUnitData) {
        super(gamLoader, adsFormat, gamUnitData);
    }

    // Stores the loaded ad on the given adapter
    public static AdManagerInterstitialAd setInterstitialAd(GamInterstitialAdapter adapter,
                                                            AdManagerInterstitialAd interstitialAd) {
        // Returns the same ad so the caller can store and use it in one expression; passing null
        // clears the stored ad.
        adapter.interstitialAd = interstitialAd;
        return interstitialAd;
    }

    @UiThread
    @Override
    public void destroyAd() {
        if (interstitialAd != null) {
            // The content callback is cleared before the reference is dropped, so the ad no longer
            // has a listener attached.
            interstitialAd.setFullScreenContentCallback(null);
            this.interstitialAd = null;
        }
    }

    @UiThread
    @Override
    public void loadAd(@NonNull Context context, @NonNull InternalLoadListener loadListener) {
        // The load completes asynchronously and reports to loadCallback, which holds both this
        // adapter and the caller's listener.
        InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, loadListener);
        AdManagerAdRequest request = AdRequestFactory.buildRequest(getGamLoader(), getGamUnitData());
        AdManagerInterstitialAd.load(context, getAdUnitId(), request, loadCallback);
    }

    @UiThread
    @Override
    public void showAd(@NonNull Activity activity,
                       @NonNull InternalGAMFullscreenAdPresentListener presentListener) {
        if (interstitialAd != null) {
            // Each show sets a new listener adapter that wraps this call's presentListener.
            interstitialAd.setFullScreenContentCallback(new FullScreenListenerAdapter(presentListener));
            interstitialAd.show(activity);
        } else {
            // When nothing was loaded, or after destroyAd, the failure goes to the listener
            // instead of being thrown.
            presentListener.onAdShowFailed(BMError.internal("InternalGAM interstitial object is null or not loaded"));
        }
    }
}
