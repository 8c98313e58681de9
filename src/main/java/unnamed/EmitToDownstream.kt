package unnamed

import kotlin.coroutines.Continuation

/**
 * The emit step DistinctUntilChangedCollector (mode 1) runs in the downstream's context: passes the
 * value on to the downstream collector. The continuation argument is the one the caller passes
 * (null: none captured).
 */
class EmitToDownstream(
    private val downstream: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        downstream.emit(value)
    }
}
