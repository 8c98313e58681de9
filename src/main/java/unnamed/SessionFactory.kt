/*
 * Function object that builds a new b0 from `f0.a(source)` each time it is invoked.
 */
package unnamed

import io.bidmachine.analytics.internal.b0
import io.bidmachine.analytics.internal.f0

class SessionFactory(
    private val source: f0
) : Function0<b0> {

    override fun invoke(): b0 =
        b0(f0.a(source))
}
