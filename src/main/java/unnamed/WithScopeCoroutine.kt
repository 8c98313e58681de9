/*
 * Invokes action with this WorkScope as receiver and collector as argument.
 */
package unnamed

internal suspend fun WorkScope.withScope(collector: FlowSink, action: suspend WorkScope.(FlowSink) -> Unit) = action.invoke(this, collector)
