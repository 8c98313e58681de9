/*
 * Each invocation builds a new N from S.a applied to the source captured at construction.
 */
package unnamed

import io.bidmachine.analytics.internal.N
import io.bidmachine.analytics.internal.S

class CreateAnalyticsLambda(private val source: S) : Function0<N> {

    override fun invoke(): N {
        return N(S.a(source))
    }
}
