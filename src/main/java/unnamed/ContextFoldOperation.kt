package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Mode 0 adds an element to a coroutine context; any other mode returns the boolean unchanged.
 */
class ContextFoldOperation(@JvmField val mode: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val context = p1 as CoroutineContext
                // plus replaces any element with the same key already in the context.
                context.plus(p2 as CoroutineContext.Element)
            }
            else -> {
                // Both casts still run, so a second argument that is not an Element throws.
                val value = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                value
            }
        }
    }

    companion object {
        /** Plus operator on coroutine context. */
        @JvmField
        val plusOperation = ContextFoldOperation(0)

        /** Keeps the boolean as it is. */
        @JvmField
        val keepFirstOperation = ContextFoldOperation(1)
    }
}
