/*
 * Reacts to interstitial load results by updating the owner's loading and loaded flags and then
 * scheduling work on the owner's handler. A successful load schedules the owner's scheduledTask,
 * and a failed load schedules a retry whose delay grows.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class AdLoadRetryListener implements IUnityAdsLoadListener {

    public final InterstitialAdManager owner;

    public AdLoadRetryListener(InterstitialAdManager adManager) {
        this.owner = adManager;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        InterstitialAdManager adManager = this.owner;
        adManager.loading = false;
        adManager.loaded = true;
        // 1740000 ms is 29 minutes before scheduledTask runs.
        adManager.mHandler.postDelayed(adManager.scheduledTask, 1740000L);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        if (error != null) {
            error.name();
        }
        InterstitialAdManager adManager = this.owner;
        adManager.loaded = false;
        long currentDelay = adManager.retryDelayMs;
        // The delay grows by 10000 ms only while it is below 30000; from 20000 it becomes 30000,
        // and later failures keep it there.
        if (currentDelay < 30000) {
            adManager.retryDelayMs = currentDelay + 10000;
        }
        adManager.mHandler.postDelayed(new ScheduledActionRunnable(adManager, 10), adManager.retryDelayMs);
    }
}
