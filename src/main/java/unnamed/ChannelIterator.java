/*
 * Iterates a BufferedChannel by reading its state field rather than removing elements. hasNext
 * caches the current state in pending and answers whether it is anything but COMPLETE, and next
 * returns that cached value. A Closed state is never returned as a value; next throws its
 * unwrapped cause instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChannelIterator implements Iterator {
    public Object pending;
    public final BufferedChannel channel;

    public ChannelIterator(BufferedChannel bufferedChannel) {
        this.channel = bufferedChannel;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        this.pending = this.channel.state;
        return this.pending != ChannelSymbol.COMPLETE;
    }

    @Override // java.util.Iterator
    public final Object next() {
        try {
            // If next is called without hasNext, pending is null and the state is read fresh;
            // after hasNext it reuses exactly what hasNext saw.
            if (this.pending == null) {
                this.pending = this.channel.state;
            }
            if (this.pending != ChannelSymbol.COMPLETE) {
                Object current = this.pending;
                // hasNext still answers true for a Closed state, so the failure surfaces only here
                // in next.
                if (current instanceof Closed) {
                    throw ExceptionHelper.unwrap(((Closed) current).cause);
                }
                Object obj = this.pending;
                return obj;
            }
            throw new NoSuchElementException();
        } finally {
            // This runs after the return and after both throws, so no stale value carries into the
            // next hasNext or next.
            this.pending = null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Read only iterator");
    }
}
