/*
 * Static handlers for interstitial ad events that do nothing: each takes the listener and the ad
 * info, plus the error on a load failure, and returns at once, so a call has no effect.
 */
package unnamed

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

// Implementações padrão vazias dos callbacks de LevelPlayInterstitialAdListener
object InterstitialAdEvents {
    @JvmStatic
    fun notifyAdReady(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {
    }

    @JvmStatic
    fun notifyAdShown(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {
    }

    @JvmStatic
    fun notifyAdLoadFailed(listener: LevelPlayInterstitialAdListener, error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
    }

    @JvmStatic
    fun notifyAdClicked(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {
    }
}
