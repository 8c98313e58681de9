/*
 * Holds the state of a suspended CoroutineUtils.X call. When resumed, it stores the result, sets
 * the sign bit of label and calls X again with itself and two nulls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ResultContinuation(continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var ref:Ref.ObjectRef<*>? = null
    var result:Any?=null
    var label:Int=0
    override fun invokeSuspend(result:Result<Any?>):Any?{
        this.result=result.value
        this.label=this.label or (Int.MIN_VALUE)
        return (CoroutineUtils.X(this as Continuation<Any?>,null,null))
    }
}
