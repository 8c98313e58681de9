package unnamed

import com.alrolio.mainapp.main.MainActivity
import com.vungle.ads.InitializationListener

/**
 * MainActivity's Vungle start-up listener: once started, Vungle's interstitial is loaded.
 */
class VungleInitListener(val activity: MainActivity) : InitializationListener {
    override fun onSuccess() {
        activity.homeViewModel.isVungleInitialized.value = true
        activity.interstitialAd?.displayPopupAd()
    }
}
