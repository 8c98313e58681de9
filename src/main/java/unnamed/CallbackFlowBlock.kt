/*
 * Runs a callbackFlow producer block through the ChannelFlowBuilder parent, then checks that the
 * block left the channel closed for sending, and throws IllegalStateException if it did not.
 * create rebuilds the flow with the same block and a new context, capacity and overflow setting,
 * so the check survives those changes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CallbackFlowBlock<T>(
    val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: Int
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: Int
    ): ChannelFlow<T> =
        CallbackFlowBlock(block, context, capacity, onBufferOverflow)


    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // The block must close the channel itself before it returns
        if (!(scope as ProducerCoroutine<*>).channel.isClosedForSend) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }
}
