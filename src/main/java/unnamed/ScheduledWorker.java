/*
 * Runs tasks on one dedicated thread from a scheduled pool, wrapping each in a
 * ScheduledRunnableTask that may join a parent group. Once disposed, the worker shuts its executor
 * down, and later schedule calls return an empty handle.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledWorker extends TaskWorker {
  public final ScheduledExecutorService executor;
  public volatile boolean disposed;

  public ScheduledWorker(ThreadFactory threadFactory) {
    // When the tracking flag is set, the single-thread pool is also recorded in a shared map.
    boolean removeOnCancel = WorkerPools.trackExecutors;
    ScheduledExecutorService e = Executors.newScheduledThreadPool(1, threadFactory);
    if (removeOnCancel && e instanceof ScheduledThreadPoolExecutor) {
      ScheduledThreadPoolExecutor stpe = (ScheduledThreadPoolExecutor) e;
      WorkerPools.trackedExecutors.put(stpe, e);
    }
    executor = e;
  }

  @Override
  public final CancelHandle scheduleDirect(Runnable run) {
    return this.schedule(run, 0L, null);
  }

  @Override
  public final CancelHandle schedule(Runnable run, long delay, TimeUnit unit) {
    if (disposed) {
      return EmptyCancelHandle.INSTANCE;
    }
    return scheduleActual(run, delay, unit, null);
  }

  @Override
  public final void dispose() {
    // Repeated calls do nothing more. shutdownNow interrupts running tasks and drops queued ones.
    if (!disposed) {
      disposed = true;
      executor.shutdownNow();
    }
  }

  public final ScheduledRunnableTask scheduleActual(final Runnable run, long delay,
      TimeUnit unit, CompositeDisposable2 parent) {
    NullChecks.requireNonNull(run, "run is null");

    ScheduledRunnableTask sr = new ScheduledRunnableTask(run, parent);

    if (parent != null) {
      // If the parent refuses the task, the task is returned without ever being submitted.
      if (!parent.add(sr)) {
        return sr;
      }
    }

    Future<?> f;
    try {
      // A delay of zero or less runs at once, so unit may be null on this path, which
      // scheduleDirect relies on.
      if (delay <= 0) {
        f = executor.submit((Callable<Object>) sr);
      } else {
        f = executor.schedule((Callable<Object>) sr, delay, unit);
      }
      sr.setFuture(f);
    } catch (RejectedExecutionException ex) {
      if (parent != null) {
        parent.remove(sr);
      }
      ViewUtils.reportError(ex);
    }

    return sr;
  }
}
