/*
 * Keeps the suspended state of SessionInitiatorImpl.isSessionSampled: its label, the last result
 * and the saved instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumption state of SessionInitiatorImpl.isSessionSampled.
class StateContinuation(
    val owner: SessionInitiatorImpl,
    completion: Continuation<*>
): ContinuationImpl(completion as Continuation<Any?>) {
    var result: Any? = null
    var label: Int = 0
    var collector: SessionInitiatorImpl? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit of label marks this as a resumed call rather than a first entry.
        this.label = this.label or Integer.MIN_VALUE
        // Continues the suspended call by passing owner and this object back to isSessionSampled.
        return SessionInitiatorImpl.isSessionSampled(owner, this)
    }

}
