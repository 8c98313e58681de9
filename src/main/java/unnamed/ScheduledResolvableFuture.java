/*
 * A resolvable future tied to a task that a TaskScheduler schedules during construction; its delay
 * and ordering come from the returned ScheduledFuture. When this future completes or is cancelled,
 * afterDone cancels the scheduled task. It interrupts that task only if this future was cancelled
 * with interruption.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledResolvableFuture extends AbstractResolvableFuture implements ScheduledFuture {

    public static final int INIT_MARKER;
    public final ScheduledFuture delegate;

    static {
        INIT_MARKER = 0;
    }

    public ScheduledResolvableFuture(final TaskScheduler scheduler) {
        delegate = scheduler.schedule(new IndexedTask(this, 16));
    }

    @Override
    public void afterDone() {
        delegate.cancel(this.wasInterrupted());
    }

    @Override
    public int compareTo(Object o) {
        Delayed delayed = (Delayed) o;
        // Ordering follows the delegate's delay, so these futures sort like their scheduled tasks.
        return delegate.compareTo(delayed);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return delegate.getDelay(unit);
    }
}
