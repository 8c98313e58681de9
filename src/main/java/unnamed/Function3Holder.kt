/*
 * Exposes the ThreeArgFunction singleton as a shared Function3 with all types erased to Any?.
 */
package unnamed

abstract class Function3Holder {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val function = ThreeArgFunction.INSTANCE as Function3<Any?, Any?, Any?, Any?>
    }
}
