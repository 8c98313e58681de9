/*
 * Hands the collector and payload to operator.transform unchanged.
 */
package unnamed

internal suspend fun CollectSuspendLambda(operator: FlowOperator, collector: FlowCollector, payload: Any?) {
    operator.transform(collector, payload)
}
