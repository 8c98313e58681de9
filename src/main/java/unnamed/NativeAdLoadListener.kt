/*
 * Handles native ad load results for an AdController. On failure it raises the owner's retry delay
 * by retryStep while the delay is below maxRetryDelay, then posts an AdRunnable after that delay.
 * On success it destroys the previously held ad, shows the new view and schedules a refresh in 60
 * seconds unless the owner is stopped.
 */
package unnamed

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

class NativeAdLoadListener(val owner: AdController) : MaxNativeAdListener() {

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        error.message
        if (owner.retryDelay < owner.maxRetryDelay) {
            owner.retryDelay += owner.retryStep
        }
        owner.handler.postDelayed(AdRunnable(owner, 1), owner.retryDelay)
    }

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        owner.nativeAd?.let { owner.nativeAdLoader?.destroy(it) }
        owner.nativeAd = ad

        nativeAdView?.let { owner.nativeAdContainer?.show(it) }

        if (!owner.isStopped) {
            owner.handler.postDelayed(owner.refreshRunnable, 60_000L)
        }
    }
}
