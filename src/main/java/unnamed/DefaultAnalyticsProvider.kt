/*
 * Shared function object that constructs and returns a new w, typed as g, on every call.
 */
package unnamed

import io.bidmachine.analytics.internal.g
import io.bidmachine.analytics.internal.w

class DefaultAnalyticsProvider : () -> g {
    override fun invoke(): g {
        return w()
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultAnalyticsProvider()
    }
}
