/*
 * Chooses, at subscription time, which of three observers wraps the downstream, based on whether
 * the timespan equals the timeskip and whether a maximum size is set. The downstream is first
 * wrapped in a SerializedObserver, so every path receives the serialized wrapper.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedTimeoutObservable extends UpstreamObservable {

    public final long time;
    public final long period;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final long maxSize;
    public final int bufferSize;
    public final boolean restartTimerOnMaxSize;

    public TimedTimeoutObservable(Subscribable source, long timespan, long timeskip,
                               TimeUnit unit, Scheduler scheduler, long maxSize, int bufferSize, boolean restartTimerOnMaxSize) {
        super(source);
        this.time = timespan;
        this.period = timeskip;
        this.unit = unit;
        this.scheduler = scheduler;
        this.maxSize = maxSize;
        this.bufferSize = bufferSize;
        this.restartTimerOnMaxSize = restartTimerOnMaxSize;
    }

    @Override
    public final void subscribeActual(Observer t) {
        SerializedObserver s = new SerializedObserver(t);

        // Example: timespan and timeskip both 5 with maxSize Long.MAX_VALUE picks
        // UnboundedWindowObserver, maxSize 10 picks SizeBoundedWindowObserver, and timeskip 3
        // picks SkipWindowObserver with a fresh worker.
        if (time == period) {
            if (maxSize == Long.MAX_VALUE) {
                source.subscribe(new UnboundedWindowObserver(s, time, unit, scheduler, bufferSize));
                return;
            }
            source.subscribe(new SizeBoundedWindowObserver(
                    bufferSize, time, maxSize, s, scheduler, unit, restartTimerOnMaxSize));
            return;
        }
        SchedulerWorker w = scheduler.createWorker();
        source.subscribe(
                new SkipWindowObserver(s, time, period, unit, w, bufferSize));
    }
}
