package unnamed

import com.ironsource.te
import com.ironsource.ue

/**
 * Holds no state, and the target may be passed as null.
 */
object EventHandlerUtils {

    // The default binding does nothing.
    fun bindHandler(target: te?, handler: ue) {
    }
}
