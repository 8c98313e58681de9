/*
 * Single shared one-argument function that returns its argument unchanged, including null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object IdentityFunction : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return p1
    }
}
