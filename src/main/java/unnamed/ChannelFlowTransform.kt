/*
 * Runs a transform over an upstream flow, either in the collector's own coroutine or through the
 * channel that ChannelFlow sets up. collect picks the path from capacity and from how the merged
 * context differs from the caller's. The channel path ends in produce, which feeds flowCollect
 * through a ChannelSendingCollector.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Channel flow over the upstream [transform] flow.
 */
internal abstract class ChannelFlowTransform<T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: Int,
    @JvmField val transform: SuspendableFlow<T>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    final override suspend fun collect(collector: FlowCollector<T>) {
        // Capacity -3: collect without a channel when the collector's context allows it
        if (capacity == -3) {
            val collectContext = coroutineContext
            val newContext = collectContext + context
            // The added context changes nothing, so the transform emits straight into the caller's
            // collector with no switch.
            if (newContext == collectContext)
                return flowCollect(collector)

            // Only non-dispatcher elements differ, so the context is swapped undispatched, with no
            // thread hop.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Collectors other than ChannelSendingCollector and FctyKey are wrapped with the
                // caller's context. Those two pass through as they are.
                val newCollector =
                    if (collector !is ChannelSendingCollector && collector !is FctyKey)
                        DistinctVersionSetter(collector, collectContext)
                    else
                        collector
                withContextUndispatched(newContext, newCollector, threadContextElements(newContext), ProduceBlock(this, null))
                return
            }
        }
        // Any other capacity, or a different dispatcher, takes the channel path.
        super.collect(collector)
    }

    /**
     * Implement transform logic by overriding this function.
     */
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    // Collects the upstream into the producer scope
    final override suspend fun produce(scope: EventSink<T>): Unit =
        flowCollect(ChannelSendingCollector(scope))

    final override fun toString(): String = "$transform -> ${super.toString()}"
}
