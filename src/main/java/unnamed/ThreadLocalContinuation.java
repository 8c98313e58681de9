package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Continuation that can keep a saved thread context in a thread-local and restores it before
 * resuming.
 */
public final class ThreadLocalContinuation extends ResumableCoroutine
{
    /**
     * Never assigned here, and both methods dereference it, so it must be set before either runs.
     */
    public ThreadLocal<Pair<CoroutineContext, Object>> threadLocalState;

    public ThreadLocalContinuation(final Continuation continuation, final CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final void resumeDirectly(final Object o) {
        final ThreadLocal<Pair<CoroutineContext, Object>> threadLocalState = this.threadLocalState;
        final Pair pair = threadLocalState.get();
        ThreadLocalContinuation completion = null;
        // A saved pair is restored and then cleared so that it is not restored a second time.
        if (pair != null) {
            ThreadContextUtils.restoreThreadContext((CoroutineContext)pair.component1(), pair.component2());
            threadLocalState.set(null);
        }
        final Object result = ViewUtils.recoverResult(o);
        final Continuation continuation = this.continuation;
        final CoroutineContext context = continuation.getContext();
        final Object threadContextFor = ThreadContextUtils.threadContextFor(context, null);
        // A completion is set up only when the context has thread elements to manage.
        if (threadContextFor != ThreadContextUtils.noThreadElements) {
            completion = CoroutineDelay.setupUndispatchedCompletion(continuation, context, threadContextFor);
        }
        try {
            continuation.resumeWith(result);
        }
        finally {
            // The restore is skipped only when a completion exists and its thread-local was
            // already empty.
            if (completion == null || completion.tryClearThreadLocal()) {
                ThreadContextUtils.restoreThreadContext(context, threadContextFor);
            }
        }
    }

    /**
     * Returns true only when a pair was present and is now cleared. The caller uses this to decide
     * whether to restore.
     */
    public final boolean tryClearThreadLocal() {
        final ThreadLocal<Pair<CoroutineContext, Object>> threadLocalState = this.threadLocalState;
        if (threadLocalState.get() == null) {
            return false;
        }
        threadLocalState.set(null);
        return true;
    }
}
