/*
 * Coroutine dispatcher backed by a single CoroutineScheduler named DefaultDispatcher, which also
 * serves as its Executor. Both dispatch paths ignore the coroutine context and submit the task in
 * the non-blocking task context. They differ only in the final flag passed to the scheduler.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public abstract class PoolCoroutineDispatcher extends kotlinx.coroutines.ExecutorCoroutineDispatcher {
    public final kotlinx.coroutines.scheduling.CoroutineScheduler pool;

    public PoolCoroutineDispatcher(int corePoolSize, long idleWorkerKeepAliveNs, int maxPoolSize) {
        // The arguments are reordered: the scheduler takes the core size, then the max size, then
        // the keep-alive in nanoseconds.
        this.pool = new kotlinx.coroutines.scheduling.CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, "DefaultDispatcher");
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable run) {
        this.pool.dispatch(run, kotlinx.coroutines.scheduling.TasksKt.NonBlockingContext, false);
    }

    @Override
    public final Executor getExecutor() {
        return this.pool;
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable run) {
        // True here is the scheduler's tail-dispatch flag, the only difference from dispatch.
        this.pool.dispatch(run, kotlinx.coroutines.scheduling.TasksKt.NonBlockingContext, true);
    }
}
