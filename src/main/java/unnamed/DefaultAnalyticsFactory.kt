/*
 * Singleton no-argument factory. Each invoke builds a new D from k.a.a().a() and returns it typed
 * as i.
 */
package unnamed

import io.bidmachine.analytics.internal.D
import io.bidmachine.analytics.internal.k
import kotlin.jvm.internal.Lambda

object DefaultAnalyticsFactory : Lambda<io.bidmachine.analytics.internal.i>(0), () -> io.bidmachine.analytics.internal.i {
    override fun invoke(): io.bidmachine.analytics.internal.i {
        return D(k.a.a().a())
    }

}
