/*
 * Wraps a collector so a suspend block can run with a ContextHolder before values flow. emit
 * forwards to upstream, and runBlock releases the holder even on failure, then runs a wrapped
 * FlowBlockCollector's block in turn.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext

internal class FlowBlockCollector(
    private val upstream : FlowCollector<Any?>,
    private val block: suspend ContextHolder.() -> Unit
) : FlowCollector<Any?> {

    suspend fun runBlock(){
        val holder = ContextHolder(upstream, coroutineContext)
        try{
            block(holder)
        }
        finally {
            holder.releaseIntercepted()
        }

        // also run the block of a wrapped FlowBlockCollector
        if(upstream is FlowBlockCollector) upstream.runBlock()
    }

    override suspend fun emit(value: Any?) {
        upstream.emit(value)
    }
}
