package unnamed

import io.bidmachine.analytics.internal.K
import io.bidmachine.analytics.internal.g

/**
 * Each call returns a new K; nothing is cached.
 */
object AnalyticsFactoryLambda : () -> g {
    override fun invoke(): g = K()
}
// Factory implementation to create K instances
