/*
 * Keeps the suspended state of SafeFlowWrapper.collect: its label, the last result, and the
 * collector, pending receiver and lock saved across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumption state of SafeFlowWrapper.collect.
internal class CollectContinuation(
    val owner: SafeFlowWrapper,
    completion: Continuation<*>
): ContinuationImpl(completion as Continuation<Any?>) {
    var result: Any? = null
    var label: Int = 0
    var collector: SafeFlowWrapper? = null
    var pending: FlowReceiver? = null
    var lock: ContextHolder? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label marks this as a resumed call rather than a first entry.
        this.label = this.label or Integer.MIN_VALUE
        // Re-enters collect on owner with a null first argument and this object as continuation,
        // so the call picks up from the state stored here.
        return (owner::collect as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }

}
