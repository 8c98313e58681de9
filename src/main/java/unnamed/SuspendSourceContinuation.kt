/*
 * Resume state for a suspended flow read, holding an owner collector and a Ref. On resume it
 * stores the Result object itself, not its value, sets label's top bit, and re-enters Flow.first
 * through a function reference with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal class SuspendSourceContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var owner: StoreEmitCollector? = null
    var ref: Ref.ObjectRef<*>? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val first: suspend Flow<Any?>.() -> Any? = Flow<Any?>::first
        return (first as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
