package unnamed

import com.ironsource.n2
import com.unity3d.mediation.LevelPlayAdInfo

/**
 * Holds a handler that receives the [LevelPlayAdInfo] of an ad coming from an [n2] source.
 */
abstract class LevelPlayAdValidator {
    companion object {
        /**
         * Accepts the ad info without acting on it.
         *
         * @param source The source of the ad.
         * @param adInfo The [LevelPlayAdInfo] of the ad.
         */
        @JvmStatic
        fun checkAdInfo(source: n2?, adInfo: LevelPlayAdInfo) {
        }
    }
}
