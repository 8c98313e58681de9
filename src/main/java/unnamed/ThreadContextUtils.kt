/*
 * Saves and restores per-thread coroutine context state using three fold operators over the
 * context. updateThreadContext counts or snapshots the elements and returns a state.
 * restoreThreadContext takes that state as oldState. A context with no elements yields a sentinel,
 * and restoring with it does nothing.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ThreadContextUtils {
    val noThreadElements = Sentinel("NO_THREAD_ELEMENTS")
    val countAll = ContextFoldOperator.KEEP_LEFT
    val findOne = ContextFoldOperator.NULL_RIGHT
    val updateState = ContextFoldOperator.KEEP_TYPED

    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === noThreadElements) return
        if (oldState is ThreadContextSnapshot) {
            val last = oldState.elements.size - 1
            if (last >= 0) {
                // Restoring a saved element always ends in a NullPointerException.
                throw NullPointerException()
            }
            return
        }
        // With no saved state, the context is searched for a single element.
        val found = context.fold<Any?>(null, findOne)
        if (found != null) {
            CastChecks.checkElement(found)
            throw NullPointerException()
        }
        throw NullPointerException("null cannot be cast to non-null type kotlinx.coroutines.ThreadContextElement<kotlin.Any?>")
    }

    fun threadContextElements(context: CoroutineContext): Any {
        return context.fold<Any?>(0, countAll)!!
    }

    /**
     * A null oldState is replaced by the element count, computed by folding from 0.
     */
    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        val state = oldState ?: threadContextElements(context)
        // A count of 0 returns the sentinel, so the later restore returns at once.
        return if (state === 0) {
            noThreadElements
        } else {
            // Any state that is not a count is checked as an element and then throws.
            if (state !is Int) {
                CastChecks.checkElement(state)
                throw NullPointerException()
            }
            context.fold<Any?>(ThreadContextSnapshot(context, state), updateState)
        }
    }
}
