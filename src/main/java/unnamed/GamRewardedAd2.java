/*
 * Rewarded ad backed by a RewardedAd. loadAd starts an asynchronous load, with a
 * GamRewardedLoadCallback bound to this instance and the caller's listener. showAd presents the
 * stored ad, and destroyAd detaches its callbacks. The stored ad is set through the static
 * setRewardedAd. The static background helpers let outside code reach this instance's
 * onBackground. Load, show and destroy are marked for the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.InternalAdListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalRewardedAd;
import io.bidmachine.ads.networks.gam_dynamic.NetworkParams;
import io.bidmachine.ads.networks.gam_dynamic.TaskExecutor;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BMError;

public final class GamRewardedAd2 extends InternalRewardedAd {

    @Nullable
    private RewardedAd rewardedAd;

    public GamRewardedAd2(@NonNull NetworkParams params,
                   @NonNull TaskExecutor executors,
                   @NonNull AdsFormat format,
                   @NonNull Waterfall.Configuration.AdUnit adUnit,
                   @NonNull InternalAdListener listener) {
        super(params, executors, format, adUnit, listener);
    }

    /**
     * Returns the same ad it stores, so a caller can assign and use it in one expression. Passing
     * null clears the stored ad.
     */
    public static RewardedAd setRewardedAd(GamRewardedAd2 ad, RewardedAd rewardedAd) {
        ad.rewardedAd = rewardedAd;
        return rewardedAd;
    }

    /**
     * Behaves the same as queueOnBackground and runOnBackground: all three hand the runnable to
     * onBackground.
     */
    public static void postOnBackground(GamRewardedAd2 ad, Runnable runnable) {
        ad.onBackground(runnable);
    }

    public static void queueOnBackground(GamRewardedAd2 ad, Runnable runnable) {
        ad.onBackground(runnable);
    }

    @UiThread
    @Override
    public void loadAd(@NonNull Context context, @NonNull InternalLoadListener listener) {
        // The request is built from the ad unit configuration. The result arrives later on the
        // callback, not from this call.
        RewardedAd.load(context, getAdUnitId(), AdLoadDataUtils.buildAdRequest(getAdUnit()),
                new GamRewardedLoadCallback(this, listener));
    }

    @UiThread
    @Override
    public void showAd(@NonNull Activity activity,
                       @NonNull InternalFullscreenAdPresentListener presentListener) {
        // The content callback is installed before show so that presentation events reach
        // presentListener.
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new GamFullscreenContentCallback(presentListener));
            rewardedAd.show(activity, new GamRewardListener(null));
        } else {
            // Without a stored ad, such as before a load has set one or after destroyAd, the
            // failure is reported to the listener instead of being thrown.
            presentListener.onAdShowFailed(BMError.internal("Internal GAM rewarded object is null or not loaded"));
        }
    }

    @UiThread
    @Override
    public void destroyAd() {
        // Both listeners are cleared before the reference is dropped, so the old listeners get no
        // further callbacks. A second call finds null and does nothing.
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd.setOnPaidEventListener(null);
            rewardedAd = null;
        }
    }

    public static void runOnBackground(GamRewardedAd2 ad, Runnable runnable) {
        ad.onBackground(runnable);
    }

}
