/*
 * Four static hooks take a rewarded-ad listener and event data but have empty bodies. Calling them
 * never reaches the listener and does not fail on a null listener. JvmStatic lets Java callers use
 * them as plain static methods.
 */
package unnamed

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener

/**
 * 리워드 광고 리스너 이벤트의 기본 구현. 아무 동작도 하지 않는다.
 */
object LevelPlayRewardedAdEvents {
    @JvmStatic
    fun notifyAdOpened(
        listener: LevelPlayRewardedAdListener?,
        adInfo: LevelPlayAdInfo,
    ) {
    }

    @JvmStatic
    fun notifyAdClosed(
        listener: LevelPlayRewardedAdListener?,
        adInfo: LevelPlayAdInfo,
    ) {
    }

    @JvmStatic
    fun notifyAdShowFailed(
        listener: LevelPlayRewardedAdListener?,
        adError: LevelPlayAdError,
        adInfo: LevelPlayAdInfo,
    ) {
    }

    @JvmStatic
    fun notifyAdClicked(
        listener: LevelPlayRewardedAdListener?,
        adInfo: LevelPlayAdInfo,
    ) {
    }
}
