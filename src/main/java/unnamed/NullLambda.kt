/*
 * Function that always returns null, shared through the single EMPTY instance.
 */
package unnamed

class NullLambda : Function0<Any?> {
    companion object {
        @JvmField
        val EMPTY: NullLambda = NullLambda()
    }
    override fun invoke(): Any? = null
}
