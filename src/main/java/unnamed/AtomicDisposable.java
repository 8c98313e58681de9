/*
 * Disposable that removes itself from its parent composite on its first dispose call. The atomic
 * flag stops later or concurrent calls from removing it again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicDisposable extends AtomicBoolean implements Disposable
{
    public final Subscriber2 downstream;
    public final CompositeDisposable parent;

    public AtomicDisposable(final Subscriber2 downstream, final CompositeDisposable parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        if (this.compareAndSet(false, true)) {
            this.parent.remove(this);
        }
    }
}
