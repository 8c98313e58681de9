package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/**
 * dispatch, dispatchYield and getExecutor all share one pool named DefaultDispatcher.
 */
public abstract class PoolCoroutineDispatcher extends ContinuationInterceptorElement {
    public final PoolExecutor pool;

    public PoolCoroutineDispatcher(int corePoolSize, long idleWorkerKeepAliveNs, int maxPoolSize) {
        this.pool = new PoolExecutor(corePoolSize, idleWorkerKeepAliveNs, "DefaultDispatcher", maxPoolSize);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable run) {
        PoolExecutor.dispatchTask(this.pool, run, false, 6);
    }

    @Override
    public final Executor getExecutor() {
        return this.pool;
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable run) {
        // Differs from dispatch only in the boolean and the last argument passed to dispatchTask.
        PoolExecutor.dispatchTask(this.pool, run, true, 2);
    }
}
