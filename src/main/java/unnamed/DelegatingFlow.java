/*
 * A flow that collects straight from the flow it wraps, and that can also fuse itself with a
 * coroutine context, buffer capacity and overflow mode through ChannelFlows.fuse.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingFlow implements Flow3, Flow2, DispatcherFactory {

    public final Flow3 upstream;

    public DelegatingFlow(FlowSource flow) {
        upstream = flow;
    }

    @Override
    public final Flow2 createSubDispatcher(CoroutineContext context, int capacity, int onBufferOverflow) {
        return ChannelFlows.fuse(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect(collector, continuation);
    }
}
