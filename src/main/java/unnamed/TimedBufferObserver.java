/*
 * Holds items back against a time window and forwards downstream only those whose arrival time is
 * at least timeout earlier than the scheduler's current time. onNext stores each item with its
 * arrival time in the queue and calls drain. drain uses the inherited AtomicInteger as a work
 * counter, so only one thread emits at a time. Terminal signals set done and also go through
 * drain, which decides when to pass them on according to delayError.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimedBufferObserver extends AtomicInteger implements Observer, Disposable {

    public final Observer downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final LinkedArrayQueue queue;
    public Disposable upstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    public Throwable error;
    public final boolean delayError;

    public TimedBufferObserver(Observer actual, long timeout,
            TimeUnit timeUnit, Scheduler scheduler, int bufferSize, boolean delayError) {
        this.downstream = actual;
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.queue = new LinkedArrayQueue(bufferSize);
        this.delayError = delayError;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        Long now = scheduler.now(unit);

        // Timestamp and item go in as a pair, so drain must always remove two entries per item.
        queue.offer(now, t);
        drain();
    }

    @Override
    public final void onError(Throwable error) {
        this.error = error;
        done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    @Override
    public final void dispose() {
        if (!cancelled) {
            cancelled = true;
            upstream.dispose();

            // Clears the queue only if no drain is running; a running drain sees cancelled and
            // clears the queue itself.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        final Observer observer = downstream;
        final LinkedArrayQueue q = queue;
        final boolean delayError = this.delayError;
        final TimeUnit unit = this.unit;
        final long timeout = this.timeout;

        for (;;) {

            for (;;) {
                if (cancelled) {
                    queue.clear();
                    return;
                }

                boolean d = done;
                Long timestampObject = (Long) q.peek();
                boolean empty = timestampObject == null;

                long now = scheduler.now(unit);

                // Items still inside the timeout window are held back
                if (!empty && timestampObject > now - timeout) {
                    // Example: with timeout 100 and now 1000, an item stamped 950 is held and one
                    // stamped 900 is emitted; held items are checked again only when a later
                    // signal triggers drain.
                    empty = true;
                }

                // Once done, held items count as empty, so they are dropped rather than delivered;
                // with delayError an error waits until no due item remains, and without it an
                // error clears the queue and is emitted at once.
                if (d) {
                    if (delayError) {
                        if (empty) {
                            Throwable error = this.error;
                            if (error != null) {
                                observer.onError(error);
                            } else {
                                observer.onComplete();
                            }
                            return;
                        }
                    } else {
                        Throwable error = this.error;
                        if (error != null) {
                            this.queue.clear();
                            observer.onError(error);
                            return;
                        }
                        if (empty) {
                            observer.onComplete();
                            return;
                        }
                    }
                }

                if (empty) {
                    break;
                }

                // Discards the timestamp of the head pair, then takes the item itself.
                q.poll();
                Object o = queue.poll();

                observer.onNext(o);
            }

            // Subtracts the passes already handled; a non-zero result means drain was requested
            // again meanwhile, so the outer loop runs once more.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
