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
 *
 * The screens drive it the same way: [setListener] and [loadAd] when the ad settings arrive,
 * [showApplovinAd] once AppLovin is ready, [showBannerAd] once LevelPlay is ready, [resume] when
 * the screen is shown again, [isActive] = false when it is hidden, [destroy] when its view goes or
 * ads are switched off. The other names below are the names some screens call these by.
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

    /** True while the screen shows this controller's container; a load asked for before waits for it. */
    var isActive = false
    var loadRequested = false
    /** Set once destroyed: no refresh is scheduled. */
    var isStopped = false
    @JvmField var destroyed = false

    fun setListener(listener: NativeAdContainer?) {
        nativeAdContainer = listener
    }

    /** Keeps [data] and loads the ad it names. */
    fun loadAd(data: AdData) {
        adData = data
        if (isAdEnabled) showBannerAd() else showApplovinAd()
    }

    /** Loads the MAX native ad, unless the banner is used instead. */
    fun showApplovinAd() {
        if (isAdEnabled || destroyed) return
        val unitId = adData?.applovinData?.applovinNativeId ?: return
        if (nativeAdLoader == null) {
            val loader = MaxNativeAdLoader(unitId, activity)
            loader.setNativeAdListener(NativeAdLoadListener(this))
            nativeAdLoader = loader
        }
        handler.post(AdRunnable(this, 0))
    }

    /** Builds and loads the LevelPlay banner once, when the banner is used. */
    fun showBannerAd() {
        if (!isAdEnabled || destroyed || bannerLayout != null) return
        if (adData?.ironSourceData?.ironSourceBannerId == null) return
        val banner = IronSource.createBanner(activity, ISBannerSize.SMART)
        banner.setLevelPlayBannerListener(BannerLoadListener(this))
        bannerLayout = banner
        handler.post(AdRunnable(this, 2))
    }

    /** The screen is shown again: refreshing goes on, and a load that waited runs now. */
    fun resume() {
        isActive = true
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

    fun start() = resume()

    fun activate() = resume()

    fun stop() = destroy()

    fun release() = destroy()

    fun pause() = showApplovinAd()

    fun pauseAd() = showApplovinAd()

    fun showTopAd() = showApplovinAd()

    fun resumeAd() = showBannerAd()

    fun showBottomAd() = showBannerAd()
}
