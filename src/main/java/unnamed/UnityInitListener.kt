package unnamed

import com.alrolio.mainapp.main.MainActivity
import com.unity3d.ads.IUnityAdsInitializationListener

/**
 * MainActivity's Unity Ads start-up listener: once started, Unity's interstitial is loaded.
 */
class UnityInitListener(val activity: MainActivity) : IUnityAdsInitializationListener {
    override fun onInitializationComplete() {
        activity.homeViewModel.isUnityInitialized.value = true
        activity.interstitialAd?.performPopupAdLoad()
    }
}
