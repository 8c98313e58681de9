// Result.value is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved suspension state for CallbackFlowBlock.collectFlow. On resume it keeps the unwrapped
 * result value, marks label and re-enters collectFlow with null and itself.
 */
class SuspendCallbackState(
    val owner: CallbackFlowBlock,
    completion: Continuation<Any?>?,
    ) : ContinuationImpl(completion) {
    var state: FlowValue? = null
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`.value
        // Setting the sign bit keeps the low bits, so label 2 becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        return owner.collectFlow(null, this)
    }
}
