package unnamed

import com.ironsource.od
import com.unity3d.mediation.LevelPlayAdInfo

// Default no-op handlers for LevelPlay ad events.
object LevelPlayAdHelper {

    @JvmStatic
    fun handleAdEvent(event: od?) {
    }

    /**
     * Both handlers ignore their arguments, including a null event.
     */
    @JvmStatic
    fun handleAdEventWithInfo(event: od?, adInfo: LevelPlayAdInfo) {
    }
}
