/*
 * Routes interstitial callbacks from three ad libraries (AppLovin MAX, ironSource LevelPlay and
 * Vungle) into one InterstitialAdManager, changing its flags and posting work on its mHandler. For
 * each network, a load posts an auto-refresh runnable 29 minutes later, and showing the ad removes
 * it again. A load failure posts a ScheduledActionRunnable after a growing delay. A show failure
 * posts that network's load runnable after 1500 ms. Closing the ad clears the loading flag, calls
 * a manager method, then calls the listener's onResumeAction if a listener is set.
 */
package unnamed

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError

class InterstitialAdListenerAdapter(val adManager: InterstitialAdManager) : MaxAdListener,
    LevelPlayInterstitialListener, InterstitialAdListener {
    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdLoaded(ad: MaxAd) {
        adManager.isApplovinAdLoading = false
        // 29 * 60 * 1000L is 1,740,000 ms. onAdDisplayed removes this runnable if the ad is shown
        // before it fires.
        adManager.mHandler.postDelayed(adManager.mAutoRefreshRunnable, 29 * 60 * 1000L)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        error.message
        // Each failure adds 10000 ms only while the delay is below 30000, so from 0 the delays run
        // 10000, 20000, 30000, then stay at 30000.
        if (adManager.applovinInterstitialRetryAttempt < 30000L)
            adManager.applovinInterstitialRetryAttempt += 10000L

        // Each network posts its own code after its own delay: 8 here, 9 for ironSource and 11 for
        // Vungle.
        val runnable = ScheduledActionRunnable(adManager, 8)
        adManager.mHandler.postDelayed(runnable, adManager.applovinInterstitialRetryAttempt)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        adManager.mHandler.removeCallbacks(adManager.mAutoRefreshRunnable)
    }

    override fun onAdHidden(ad: MaxAd) {
        adManager.isApplovinAdLoading = false
        adManager.performScheduledAdLoad()

        adManager.listener?.onResumeAction()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        error.message
        // The flag is set to true here, while onAdLoaded sets it back to false.
        adManager.isApplovinAdLoading = true
        // The failed ad is destroyed and its reference dropped before the load runnable runs 1500
        // ms later.
        adManager.mInterstitialAd?.destroy()
        adManager.mInterstitialAd = null
        adManager.mHandler.postDelayed(adManager.mLoadInterstitialRunnable, 1500)
    }


    //IRONSOURCE INTERSTITIAL
    override fun onAdReady(adInfo: AdInfo?) {
        adManager.isIronSourceAdLoading = false
        // Same 29-minute refresh as the MAX path, using the ironSource runnable that onAdOpened
        // removes.
        adManager.mHandler.postDelayed(adManager.mAutoRefreshRunnableIronSource, 29*60*1000L)
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        error?.errorMessage

        // Same 10-second steps capped at 30 seconds, using the ironSource counter.
        if (adManager.mIronSourceInterstitialRetryAttempt < 30000L)
            adManager.mIronSourceInterstitialRetryAttempt += 10000L
        adManager.mHandler.postDelayed(
            ScheduledActionRunnable(
                adManager,
                9
            ), adManager.mIronSourceInterstitialRetryAttempt
        )
    }

    override fun onAdOpened(adInfo: AdInfo?) {
        adManager.mHandler.removeCallbacks(adManager.mAutoRefreshRunnableIronSource)
    }

    override fun onAdShowSucceeded(adInfo: AdInfo?) {
    }

    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
        error?.errorMessage
        // Unlike the MAX path, no ad object is destroyed or cleared before the delayed load.
        adManager.isIronSourceAdLoading = true
        adManager.mHandler.postDelayed(adManager.mLoadIronSourceInterstitialRunnable, 1500)
    }

    override fun onAdClicked(adInfo: AdInfo?) {
    }

    override fun onAdClosed(adInfo: AdInfo?) {
        adManager.isIronSourceAdLoading = false
        // Calls performAdReload, while the MAX path calls performScheduledAdLoad.
        adManager.performAdReload()

        adManager.listener?.onResumeAction()
    }



    //VUNGLE
    override fun onAdClicked(baseAd: BaseAd) {}

    override fun onAdEnd(baseAd: BaseAd) {
        adManager.isVungleLoading = false
        // Calls displayPopupAd, where the other two networks call a load method.
        adManager.displayPopupAd()
        adManager.listener?.onResumeAction()

    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        adError.message
        // Same growth as the other networks, kept in the separate Vungle counter.
        if (adManager.vungleInterstitialRetryAttempt < 30000L)
            adManager.vungleInterstitialRetryAttempt += 10000L
        adManager.mHandler.postDelayed(
            ScheduledActionRunnable(
                adManager,
                11
            ), adManager.vungleInterstitialRetryAttempt
        )
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        adError.message
        adManager.isVungleLoading = true
        // Only the reference is cleared, with no destroy call as in the MAX path.
        adManager.mVungleInterstitialAd = null
        adManager.mHandler.postDelayed(adManager.mLoadVungleInterstitialRunnable, 1500)

    }

    override fun onAdImpression(baseAd: BaseAd) {
        // For this network the refresh is removed on impression, not on open or display.
        adManager.mHandler.removeCallbacks(adManager.mAutoRefreshVungleRunnable)
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        adManager.isVungleLoading = false
        adManager.mHandler.postDelayed(adManager.mAutoRefreshVungleRunnable, 29 * 60 * 1000L)
    }

    override fun onAdStart(baseAd: BaseAd) {
    }

}
