/*
 * Carries the state of a suspended emit call on the collector. When resumed, it stores the result,
 * sets the sign bit of label and re-enters emit with null and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation3(val collector:SinkCollector,continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation){
    var result: Any?=null
    var label:Int=0
    var value:Any?=null
    var flow: CoroutineParams? =null
    override fun invokeSuspend(result: Result<Any?>):Any?{
        this.result=result.value
        this.label=this.label or (Int.MIN_VALUE)
        return this.collector.emit(null,this as Continuation<Any?>)
    }
}
