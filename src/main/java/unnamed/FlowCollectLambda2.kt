/*
 * Wraps a ChannelFlow as a suspending function of a ProducerScope. Invoking it collects the flow
 * into that scope through collectTo.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

internal class FlowCollectLambda2(
    private val collector: ChannelFlow<Any?>
) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        collector.collectTo(scope)
    }
}
