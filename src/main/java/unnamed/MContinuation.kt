// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the resume state for a suspending call to repository.load, which receives this object as
 * its continuation.
 */
class MContinuation(
    val repository: Repository,
    completion: Continuation<Any?>?
): ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // ORs in the sign bit and keeps the lower bits, so a label of 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label = this.label or Integer.MIN_VALUE

        val newResult = repository.load(this)
        // A suspension marker is passed up unchanged. Any other value is wrapped in ValueHolder.
        if (newResult === COROUTINE_SUSPENDED) return newResult

        return ValueHolder(newResult)
    }
}
