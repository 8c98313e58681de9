/*
 * Saved suspension state for TakeCollector.emit. When it is resumed, it stores the incoming
 * Result, marks label, and calls emit again with a null value and itself, so emit can continue
 * from its saved step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ScopedEmitContinuation(
    val owner: TakeCollector,
    completion: Continuation<Any?>?,
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        // Or-ing Int.MIN_VALUE sets only the sign bit, so label 1 becomes Int.MIN_VALUE + 1 and
        // the step number in the low bits is kept.
        label = label or Int.MIN_VALUE
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
