/*
 * Resume state for a suspending call in ViewUtils.invokeSafely: on resume it stores the unwrapped
 * result value, sets label's top bit and re-enters invokeSafely with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResultContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var throwable: Throwable? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return ViewUtils.invokeSafely(null, null, null, this)
    }
}
