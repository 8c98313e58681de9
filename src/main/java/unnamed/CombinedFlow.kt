/*
 * Combines a flow with a state flow. Each collect builds a CombineTransform around the combiner
 * and runs a ParallelResultCollector over both flows, emitting the combined values to the given
 * collector inside a flow scope.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CombinedFlow(
    val first: Flow2<Any?>,
    second: StateFlowImpl<Any?>,
    val combiner: Function3<Any?, Any?, Any?, Any?>
) : Flow2<Any?> {

    /**
     * Stored as Flow2 so that both sources fit the same Flow2 array passed to the combine block.
     */
    val second: Flow2<Any?> = second

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flows = arrayOf(first, second)
        val transform = CombineTransform(combiner, null, 1)
        val combineBlock = ParallelResultCollector(null, NullLambda.EMPTY, transform, collector, flows)
        // runs the combine block in a flow scope bound to the caller's continuation
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val scope = FlowScopeCoroutine(continuation, continuation.context)
            Utils.startUndispatched(scope, scope, combineBlock)
        }
    }
}
