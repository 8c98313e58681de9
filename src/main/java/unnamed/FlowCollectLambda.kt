/*
 * Passes a capacity taken from channelFlow.b, along with channelFlow.c, to DefinitionRegistry.a.
 * It wraps the result with a context derived from the scope in a ChannelProducer, starts that on a
 * FlowCollectLambda2 block, then hands it with flow to TaskAwaitKt.h.
 */
package unnamed

class FlowCollectLambda(val flow:CoroutineParams, val channelFlow :ChannelFlow) {
    suspend operator fun invoke(scope:CoroutineScope){
        // a capacity of -3 is passed on as -2
        val capacity =
            if (channelFlow.b == -3) -2 else channelFlow.b
        val producerBlock = FlowCollectLambda2(channelFlow)
        val channel = DefinitionRegistry.a(capacity, channelFlow.c, 4)
        val context = TaskAwaitKt.n(scope, channelFlow.a)
        val producer = ChannelProducer(context, channel)
        producer.c0(3, producer, producerBlock)
        TaskAwaitKt.h(flow, producer, true)
    }
}
