/*
 * Each invocation returns a new F made with its no-argument constructor.
 */
package unnamed

import io.bidmachine.analytics.internal.F

object DefaultFactoryLambda : Function0<F> {

    override fun invoke(): F {
        return F()
    }
}
