/*
 * Resumes SwitchingFlowCollector.emit after a suspension. It stores the incoming result, sets the
 * sign bit of label, and calls emit again with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    val owner: SwitchingFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(res: Result<Any?>): Any? {
        result = res
        // The sign bit marks this call as a resumption rather than a fresh call.
        label = label or Int.MIN_VALUE
        val expected: Any? = null
        return owner.emit(expected, this)
    }
}
