/*
 * Throws or wrapping lazyError's IronSourceError when condition is false; the error is built only
 * then.
 */
package unnamed

import com.ironsource.lv
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.or

fun lv?.requireOrThrow(condition: Boolean, lazyError: () -> IronSourceError) {
    if (!condition) {
        throw or(lazyError())
    }
}
