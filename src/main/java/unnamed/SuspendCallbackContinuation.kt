/*
 * Resumes CallbackAwaiter.await after a suspension. It holds a saved value and a pending entry
 * across the suspension, stores the incoming result, and sets the sign bit of label before calling
 * await again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallbackContinuation(
    val owner: CallbackAwaiter,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var pendingEntry: PendingEntry? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call of await as a resumption, not a fresh call.
        label = label or Int.MIN_VALUE
        return owner.await(
            this
        )
    }
}
