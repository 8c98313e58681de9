/*
 * Forwards items downstream, arms a new per-item timeout source after each one, and switches to a
 * fallback source when a timeout fires. The index counter tags each armed timeout, and a timeout
 * acts only if the index still equals its tag. Long.MAX_VALUE marks the ended stream, so
 * completion, error, timeout and later items compete through compare-and-set and only one terminal
 * path wins. The inherited AtomicReference, the upstream reference and the timeoutTask slot each
 * hold a disposable that dispose releases.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutFallbackObserver extends AtomicReference
        implements Observer, Disposable, TimeoutHandler {

    public final Observer downstream;

    public final ThrowingFunction itemTimeoutIndicator;

    public final DisposableSlot timeoutTask;


    public final AtomicReference upstream;

    public final AtomicLong index;

    public Subscribable fallback;
    public TimeoutFallbackObserver(Subscribable fallback, Observer actual,
            ThrowingFunction itemTimeoutIndicator) {
        this.downstream = actual;
        this.itemTimeoutIndicator = itemTimeoutIndicator;
        this.timeoutTask = new DisposableSlot();
        this.fallback = fallback;
        this.index = new AtomicLong();
        this.upstream = new AtomicReference<Disposable>();
    }

    @Override
    public void onTimeoutError(long idx, Throwable ex) {
        // An error from the timeout source is delivered only if no item or terminal signal came
        // after its tag; otherwise it goes to the undeliverable-error handler.
        if (index.compareAndSet(idx, Long.MAX_VALUE)) {
            DisposableHelper.dispose(this);
            downstream.onError(ex);
        } else {
            ViewUtils.onUndeliverableError(ex);
        }
    }

    @Override
    public void onTimeout(long idx) {
        if (index.compareAndSet(idx, Long.MAX_VALUE)) {
            DisposableHelper.dispose(upstream);

            // Switch to the fallback source once the timeout fired
            Subscribable f = fallback;
            // Nulled before subscribing so the fallback is used once; the compare-and-set above
            // lets only one timeout reach this point.
            fallback = null;
            f.subscribe(new FallbackObserver(downstream, this,1));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(timeoutTask);
    }

    @Override
    public void onComplete() {
        // getAndSet makes the first terminal signal win; a completion after the stream ended is
        // ignored silently, unlike onError, which reports a late error as undeliverable.
        if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            DisposableHelper.dispose(timeoutTask);

            downstream.onComplete();
            DisposableHelper.dispose(timeoutTask);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {

            DisposableHelper.dispose(timeoutTask);

            downstream.onError(t);
            DisposableHelper.dispose(timeoutTask);
        } else {
            ViewUtils.onUndeliverableError(t);
        }
    }

    @Override
    public void onNext(Object t) {
        long idx = index.get();
        if (idx != Long.MAX_VALUE) {
            // Example: starting at 0, the first item moves the index to 1 and arms a timeout
            // tagged 1; a second item moves it to 2, so the earlier timeout's compare-and-set
            // fails.
            long nextIdx = idx + 1;
            if (index.compareAndSet(idx, nextIdx)) {
                // Cancels the timeout armed for the previous item before emitting, so it cannot
                // fire for an item that already arrived.
                Disposable d = (Disposable) timeoutTask.get();
                if (d != null) {
                    d.dispose();
                }

                downstream.onNext(t);

                Subscribable itemTimeoutObservableSource;

                try {
                    Object itemTimeoutValue = itemTimeoutIndicator.apply(t);

                    Exceptions.requireNonNull(itemTimeoutValue, "The itemTimeoutIndicator returned a null ObservableSource.");

                    itemTimeoutObservableSource = (Subscribable) itemTimeoutValue;
                } catch (Throwable ex) {
                    // A failing or null indicator ends the stream: upstream is disposed, the index
                    // is set terminal so later signals are ignored, and the error is sent
                    // downstream.
                    Exceptions.throwIfFatal(ex);
                    ((Disposable) upstream.get()).dispose();
                    index.getAndSet(Long.MAX_VALUE);
                    downstream.onError(ex);
                    return;
                }

                TimeoutSubscriber ots = new TimeoutSubscriber(nextIdx, this);
                // Subscribes the new timeout source only when the slot accepted it.
                if (DisposableHelper.replace(timeoutTask, ots)) {
                    itemTimeoutObservableSource.subscribe(ots);
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this.upstream, d);
    }
}
