package unnamed

import android.os.Handler
import android.os.Looper
import com.alrolio.base.api.model.AdData
import com.alrolio.mainapp.main.MainActivity
import com.applovin.mediation.ads.MaxInterstitialAd
import com.ironsource.mediationsdk.IronSource
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.vungle.ads.InterstitialAd

/**
 * The interstitials of one screen, from whichever networks the ad config names (AppLovin MAX,
 * LevelPlay, Unity, Vungle). Each network keeps its own loading flag, retry delay and 29-minute
 * refresh; InterstitialAdListenerAdapter and AdLoadRetryListener drive them. [show] plays the first
 * ready ad; when it closes, [listener] resumes the action that waited for it.
 */
class InterstitialAdManager(val activity: MainActivity) {

    @JvmField val mHandler = Handler(Looper.getMainLooper())
    var adData: AdData? = null
    var listener: AdStateListener? = null
    val adListener = InterstitialAdListenerAdapter(this)
    /** Loads waiting for a ScheduledActionRunnable (codes 1, 3, 5, 7) to run them. */
    var isLoadScheduled = false
    var isReloadScheduled = false
    var isPopupLoadScheduled = false
    var isPopupShowScheduled = false

    // AppLovin MAX
    var mInterstitialAd: MaxInterstitialAd? = null
    var isApplovinAdLoading = false
    var applovinInterstitialRetryAttempt = 0L
    val mLoadInterstitialRunnable = Runnable {
        isApplovinAdLoading = false
        performScheduledAdLoad()
    }
    val mAutoRefreshRunnable = Runnable {
        mInterstitialAd?.destroy()
        mInterstitialAd = null
        performScheduledAdLoad()
    }

    // LevelPlay
    var isIronSourceAdLoading = false
    var mIronSourceInterstitialRetryAttempt = 0L
    val mLoadIronSourceInterstitialRunnable = Runnable {
        isIronSourceAdLoading = false
        performAdReload()
    }
    val mAutoRefreshRunnableIronSource = Runnable { performAdReload() }

    // Unity
    @JvmField var loading = false
    @JvmField var loaded = false
    @JvmField var retryDelayMs = 0L
    @JvmField val scheduledTask = Runnable {
        loaded = false
        performPopupAdLoad()
    }

    // Vungle
    var mVungleInterstitialAd: InterstitialAd? = null
    var isVungleLoading = false
    var vungleInterstitialRetryAttempt = 0L
    val mLoadVungleInterstitialRunnable = Runnable {
        isVungleLoading = false
        displayPopupAd()
    }
    val mAutoRefreshVungleRunnable = Runnable {
        mVungleInterstitialAd = null
        displayPopupAd()
    }

    /** Called once the AppLovin SDK has started. */
    fun loadAd() {
        performScheduledAdLoad()
    }

    /** Called once LevelPlay has started. */
    fun onIronSourceInitialized() {
        IronSource.setLevelPlayInterstitialListener(adListener)
        performAdReload()
    }

    /** Loads the AppLovin MAX interstitial (ScheduledActionRunnable codes 0 and 8). */
    fun performScheduledAdLoad() {
        val unitId = adData?.applovinData?.applovinInterstitialId ?: return
        isApplovinAdLoading = true
        val ad = mInterstitialAd ?: MaxInterstitialAd(unitId, activity).also {
            it.setListener(adListener)
            mInterstitialAd = it
        }
        ad.loadAd()
    }

    /** Loads the LevelPlay interstitial (codes 2 and 9). */
    fun performAdReload() {
        if (adData?.ironSourceData?.ironSourceInterstitialId == null) return
        isIronSourceAdLoading = true
        IronSource.loadInterstitial()
    }

    /** Loads the Unity interstitial (codes 4 and 10). */
    fun performPopupAdLoad() {
        val placementId = adData?.unityData?.interstitialId1 ?: return
        loading = true
        UnityAds.load(placementId, AdLoadRetryListener(this))
    }

    /** Loads the Vungle interstitial (codes 6 and 11). */
    fun displayPopupAd() {
        val placementId = adData?.vungleData?.vungleInterstitialId ?: return
        isVungleLoading = true
        val ad = InterstitialAd(activity, placementId)
        ad.setAdListener(adListener)
        mVungleInterstitialAd = ad
        ad.load(null)
    }

    fun isReady(): Boolean =
        mInterstitialAd?.isReady == true ||
            IronSource.isInterstitialReady() ||
            loaded ||
            mVungleInterstitialAd?.canPlayAd() == true

    /** Plays the first ready interstitial; with none ready nothing happens. */
    fun show() {
        val applovinAd = mInterstitialAd
        val vungleAd = mVungleInterstitialAd
        val unityPlacement = adData?.unityData?.interstitialId1
        when {
            applovinAd != null && applovinAd.isReady -> applovinAd.showAd()
            IronSource.isInterstitialReady() -> IronSource.showInterstitial()
            loaded && unityPlacement != null -> {
                loaded = false
                UnityAds.show(activity, unityPlacement, null as IUnityAdsShowListener?)
            }
            vungleAd != null && vungleAd.canPlayAd() -> vungleAd.play(activity)
        }
    }

    /** Stops every pending load and refresh and drops the loaded ads. */
    fun destroy() {
        mHandler.removeCallbacksAndMessages(null)
        mInterstitialAd?.destroy()
        mInterstitialAd = null
        mVungleInterstitialAd = null
        IronSource.removeInterstitialListener()
    }
}
