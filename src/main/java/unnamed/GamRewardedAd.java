/*
 * Rewarded ad adapter built on the Google Ads RewardedAd. loadAd builds a request from the loader
 * and unit data and hands the result to RewardedLoadCallback. The static setRewardedAd stores a
 * loaded ad, showAd needs that stored ad, and destroyAd detaches the content callback and drops
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.GAMUnitData;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam.InternalGAMRewardedAd;
import io.bidmachine.ads.networks.gam.InternalLoadListener;
import io.bidmachine.utils.BMError;

public final class GamRewardedAd extends InternalGAMRewardedAd {

    @Nullable
    private RewardedAd rewardedAd;

    public GamRewardedAd(
            @NonNull GAMLoader gamLoader,
            @NonNull AdsFormat adsFormat,
            @NonNull GAMUnitData gamUnitData
    ) {
        super(gamLoader, adsFormat, gamUnitData);
    }

    // Stores the loaded ad and returns it
    public static RewardedAd setRewardedAd(GamRewardedAd ad, RewardedAd rewardedAd) {
        // Returns the same ad it stores, so callers can store and use it in one expression.
        ad.rewardedAd = rewardedAd;
        return rewardedAd;
    }

    @UiThread
    @Override
    public void destroyAd() {
        // Does nothing if no ad is stored, so repeated calls or calls before a load have no
        // effect.
        if (rewardedAd != null) {
            // The callback is cleared before the reference is dropped, so the released ad stops
            // reporting to the old present listener.
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd = null;
        }
    }

    @UiThread
    @Override
    public void loadAd(
            @NonNull Context context,
            @NonNull InternalLoadListener listener
    ) {
        RewardedAd.load(context, getAdUnitId(), AdRequestFactory.create(getGamLoader(), getGamUnitData()),
                new RewardedLoadCallback(this, listener));
    }

    @UiThread
    @Override
    public void showAd(@NonNull Activity activity, @NonNull InternalGAMFullscreenAdPresentListener listener) {
        // Without a stored ad, nothing is shown and the listener gets an internal show error
        // instead.
        if (rewardedAd != null) {
            // The present listener is attached just before showing, so each show reports to the
            // listener passed to that call.
            rewardedAd.setFullScreenContentCallback(new FullScreenListenerAdapter(listener));
            rewardedAd.show(activity, new RewardListener(null));
        }
        else {
            listener.onAdShowFailed(BMError.internal("InternalGAM rewarded object is null or not loaded"));
        }
    }

}
