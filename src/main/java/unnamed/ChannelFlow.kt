/*
 * Base for flows that carry a coroutine context, a buffer capacity and an overflow mode, and that
 * merge these settings when more are layered on. createSubDispatcher fuses incoming settings with
 * the stored ones. It asks the subclass for a copy through withContextAndCapacity only when
 * something changed; otherwise the same instance comes back. Collecting runs through
 * CoroutineUtils.coroutineScope with a FlowCollectLambda holding the collector and this flow.
 * Subclasses supply produce to push values into a ProducerChannel.
 */
package unnamed

import java.util.ArrayList

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal abstract class ChannelFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: Int
) : DispatcherFactory<T> {
    // Combines the given context, capacity and overflow mode with this flow's own;
    // -3 and -2 are special capacity markers. Returns this flow when nothing changes.
    final override fun createSubDispatcher(context: CoroutineContext, capacity: Int, onBufferOverflow: Int): FlowValue<T> {
        // this.context sits on the right of plus, so its elements replace same-key elements of the
        // incoming context.
        val c = context.plus(this.context)
        val sample = this.capacity
        var capacity2 = capacity
        var onBufferOverflow2 = onBufferOverflow
        val sampleNanos = this.onBufferOverflow
        val sample2 = sampleNanos
        // Fusing happens only when the incoming mode is 1; any other mode keeps the incoming
        // capacity and mode as they are. A -3 on either side yields to the other value, then a -2
        // does, and only two concrete values are added, e.g. 64 and 16 give 80.
        if (onBufferOverflow2 == 1) {
            capacity2 = if (sample != -3) {
                if (capacity2 != -3) {
                    if (sample != -2) {
                        if (capacity2 != -2) {
                            // A negative sum, as when Int.MAX_VALUE plus 64 wraps around, is
                            // clamped to Int.MAX_VALUE.
                            if ((sample + capacity2).also { capacity2 = it } < 0) {
                                Int.MAX_VALUE
                            } else {
                                capacity2
                            }
                        } else {
                            sample
                        }
                    } else {
                        capacity2
                    }
                } else {
                    sample
                }
            } else {
                capacity2
            }
            // After fusing, this flow's own overflow mode replaces the incoming 1.
            onBufferOverflow2 = sample2
        }
        val capacity3 = capacity2
        val onBufferOverflow3 = onBufferOverflow2
        // The context is compared with equals, so an equal but distinct context still returns this
        // instance.
        return if (c == this.context && capacity3 == sample && onBufferOverflow2 == sample2) {
            this
        } else {
            withContextAndCapacity(c, capacity3, onBufferOverflow3)
        }
    }

    // Always returns `null` unless overridden
    open fun asChannel(): FlowValue<T?>? {
        return null
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        CoroutineUtils.coroutineScope(FlowCollectLambda<T>(null, collector, this))
    }

    /**
     * Creates a copy of this [ChannelFlow] with the given context, capacity and overflow mode.
     */
    abstract fun withContextAndCapacity(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: Int
    ): ChannelFlow<T>

    abstract suspend fun produce(flowCollector: ProducerChannel<T>)

    /**
     * Lists only settings that differ from EmptyCoroutineContext, -3 and 1, e.g.
     * "SomeFlow[capacity=64]", or "SomeFlow[]" when none differ.
     */
    override fun toString(): String {
        val settings: String = ArrayList<String>(4).apply {
            if (context != EmptyCoroutineContext) add("context=$context")
            if (capacity != -3) add("capacity=$capacity")
            if (onBufferOverflow != 1) add("onBufferOverflow=${BufferOverflowKind.nameOf(onBufferOverflow)}")
        }.joinToString(", ")
        return "${javaClass.simpleName}[$settings]"
    }
}
