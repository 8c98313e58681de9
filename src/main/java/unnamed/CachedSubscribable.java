/*
 * Subscribes callers to one shared replaying observer, which is created on first demand and kept
 * in an AtomicReference shared with whoever built this object. Each subscribe finds or installs
 * that observer and gives the subscriber its own disposable. It then appends that disposable to
 * the observer's array with a copy-on-write compare-and-set and replays the buffered items to it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CachedSubscribable implements Subscribable
{
    public final AtomicReference cache;
    public final BufferSupplier supplier;

    public CachedSubscribable(final AtomicReference cache, final BufferSupplier supplier) {
        this.cache = cache;
        this.supplier = supplier;
    }

    @Override
    public final void subscribe(final Subscriber2 subscriber2) {
        ReplayObserver observer;
        // Reuse the cached observer or install a new one
        findObserver:
        while (true) {
            observer = (ReplayObserver) this.cache.get();
            if (observer != null) {
                break;
            }
            // A thread that loses the install race drops the buffer it built here. The inner loop
            // stops once the cache is non-null, and the outer loop then reads the winner's
            // observer.
            final ReplayBuffer buffer = this.supplier.call();
            observer = new ReplayObserver(buffer);
            final AtomicReference cache = this.cache;
            do {
                if (cache.compareAndSet(null, observer)) {
                    break findObserver;
                }
            } while (cache.get() == null);
        }
        final InnerDisposable cancellable = new InnerDisposable(observer, subscriber2);
        // onSubscribe runs before the subscriber joins the array, so the subscriber may dispose
        // early; that case is handled after the add.
        subscriber2.onSubscribe(cancellable);
        // Append the new subscriber unless the observer has already terminated
        addSubscriber:
        while (true) {
            final AtomicReference observers = observer.observers;
            final InnerDisposable[] array = (InnerDisposable[]) observers.get();
            // A terminated observer takes no new subscribers, but replay still runs so the stored
            // items are delivered.
            if (array == ReplayObserver.TERMINATED) {
                break;
            }
            final int length = array.length;
            // With two subscribers, for example, the copy has three slots and the new one sits at
            // index 2. If the array changed, the copy is rebuilt from the new one.
            final InnerDisposable[] array2 = new InnerDisposable[length + 1];
            System.arraycopy(array, 0, array2, 0, length);
            array2[length] = cancellable;
            do {
                if (observers.compareAndSet(array, array2)) {
                    break addSubscriber;
                }
            } while (observers.get() == array);
        }
        // A disposable cancelled during onSubscribe is taken out again and gets no replay.
        if (cancellable.disposed) {
            observer.remove(cancellable);
            return;
        }
        observer.buffer.replay(cancellable);
    }
}
