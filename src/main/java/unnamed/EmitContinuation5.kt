/*
 * Continuation that holds the suspended state of SearchState2.emit. When resumed, it stores the
 * result, sets the sign bit of label and re-enters owner.emit with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation5(
    private val owner: SearchState2,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var savedCollector: SearchState2? = null
    var label = 0
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        val search = owner
        return search.emit(null, this)
    }

}
