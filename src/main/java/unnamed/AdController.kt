package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alrolio.base.api.model.AdData
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout

/**
 * One screen's ad: the LevelPlay banner when [isAdEnabled] (the config's normal-banner switch) is
 * on, otherwise a MAX native ad refreshed every 60 s. Failed loads are retried with a growing
 * delay (NativeAdLoadListener, BannerLoadListener). The loaded ad goes to [nativeAdContainer].
 */
class AdController(val activity: Activity, val isAdEnabled: Boolean) {

    @JvmField val handler = Handler(Looper.getMainLooper())
    var adData: AdData? = null
    @JvmField var nativeAdContainer: NativeAdContainer? = null

    // MAX native ad
    var nativeAdLoader: MaxNativeAdLoader? = null
    var nativeAd: MaxAd? = null
    var retryDelay = 0L
    val retryStep = 10_000L
    val maxRetryDelay = 60_000L
    val refreshRunnable = AdRunnable(this, 1)

    // LevelPlay banner
    @JvmField var bannerLayout: IronSourceBannerLayout? = null
    @JvmField var currentDelay = 0L
    @JvmField val delayStep = 10_000L
    @JvmField val maxDelay = 60_000L

    /** True once the screen shows this controller's container; a load asked for before waits for it. */
    var isAttached = false
    var loadRequested = false
    /** Set while the screen is hidden: no refresh is scheduled. */
    var isStopped = false
    @JvmField var destroyed = false

    /** Builds the ad for [data] and loads it once the screen is attached. */
    fun loadAd(data: AdData) {
        adData = data
        if (isAdEnabled) {
            if (data.ironSourceData?.ironSourceBannerId == null) return
            if (bannerLayout == null) {
                val banner = IronSource.createBanner(activity, ISBannerSize.SMART)
                banner.setLevelPlayBannerListener(BannerLoadListener(this))
                bannerLayout = banner
            }
            handler.post(AdRunnable(this, 2))
        } else {
            val unitId = data.applovinData?.applovinNativeId ?: return
            if (nativeAdLoader == null) {
                val loader = MaxNativeAdLoader(unitId, activity)
                loader.setNativeAdListener(NativeAdLoadListener(this))
                nativeAdLoader = loader
            }
            handler.post(AdRunnable(this, 0))
        }
    }

    /** The screen is shown again: refreshing goes on, and a load that waited runs now. */
    fun resume() {
        isStopped = false
        isAttached = true
        if (loadRequested) {
            loadRequested = false
            handler.post(AdRunnable(this, 1))
        }
    }

    fun destroy() {
        destroyed = true
        isStopped = true
        handler.removeCallbacksAndMessages(null)
        nativeAd?.let { nativeAdLoader?.destroy(it) }
        nativeAd = null
        bannerLayout = null
    }
}
