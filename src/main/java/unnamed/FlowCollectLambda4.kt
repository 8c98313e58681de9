/*
 * Collects operator.flow into a SearchQueryFilterDialogOptionClickListener that shares a fresh
 * ObjectRef, the scope, the operator and the downstream collector.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlowCollectLambda4(val operator: FlowOperator, val collector: FlowCollector<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ref: Ref.ObjectRef<Any?> = Ref.ObjectRef()
        operator.flow.collect(SearchQueryFilterDialogOptionClickListener(ref, scope, operator, collector))
    }
}
