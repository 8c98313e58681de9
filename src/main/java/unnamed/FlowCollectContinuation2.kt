/*
 * Continuation used when SafeCollector2.emit suspends. On resume it saves the result, marks label
 * and calls owner.emit again with itself so emit can continue from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowCollectContinuation2(
    val owner: SafeCollector2<Any?>,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    var collector: SafeCollector2<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The MIN_VALUE bit marks the next emit call as a resumption rather than a fresh call. The
        // null argument is not used as the value in that case.
        this.label = label or Integer.MIN_VALUE
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
