/*
 * Reactive-stream operator that buffers items from an upstream source, choosing the strategy by
 * kind. Kind 0 treats other as a second Subscribable whose signals drive a BufferSubscriber. Any
 * other kind casts other to a Callable and gives it, with count, to a CallableBufferSubscriber
 * subscribed directly to the source.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SubscribeWrapper
extends UpstreamSubscribable {
    public final Object other;
    public final int kind;
    /**
     * Passed to both buffer subscribers unchanged.
     */
    public final int count;

    public SubscribeWrapper(Subscribable source, Object other, int count, int kind) {
        super(source);
        this.kind = kind;
        this.other = other;
        this.count = count;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        int kind = this.kind;
        Subscribable source = this.source;
        int count = this.count;
        Object other = this.other;
        switch (kind) {
            default: {
                // If other is not a Callable here, the cast throws when subscribing rather than at
                // construction.
                source.subscribe(new CallableBufferSubscriber(subscriber, count, (Callable) other));
                return;
            }
            case 0: 
        }
        BufferSubscriber bufferSubscriber = new BufferSubscriber(subscriber, count);
        // The downstream subscriber gets its subscription before either source starts. The
        // boundary source is subscribed before the main source, so boundary handling is in place
        // when items begin to arrive.
        subscriber.onSubscribe(bufferSubscriber);
        ((Subscribable)other).subscribe(bufferSubscriber.boundarySubscriber);
        source.subscribe(bufferSubscriber);
    }
}
