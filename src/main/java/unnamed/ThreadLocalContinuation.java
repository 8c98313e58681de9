/*
 * Resumes a wrapped continuation while managing the coroutine thread context around the call.
 * afterResume first restores any context saved in threadLocalState and clears it. It then installs
 * the continuation's own context, resumes the continuation, and restores the previous context
 * afterwards. threadLocalState must be assigned before either method runs, because both
 * dereference it.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalContinuation extends ResumableCoroutine
{
    public ThreadLocal<Pair<CoroutineContext, Object>> threadLocalState;

    public ThreadLocalContinuation(final Continuation continuation, final CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final void afterResume(final Object o) {
        final ThreadLocal<Pair<CoroutineContext, Object>> threadLocalState = this.threadLocalState;
        // A saved pair holds a context and the earlier thread-context value to put back. Clearing
        // it afterwards prevents a second restore on this thread.
        final Pair pair = threadLocalState.get();
        kotlinx.coroutines.UndispatchedCoroutine<?> completion = null;
        if (pair != null) {
            kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext((CoroutineContext)pair.component1(), pair.component2());
            threadLocalState.set(null);
        }
        final Object result = kotlinx.coroutines.CompletionStateKt.recoverResult(o, this.continuation);
        final Continuation continuation = this.continuation;
        final CoroutineContext context = continuation.getContext();
        final Object threadContextFor = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, null);
        // When the context has thread elements, the completion may be an undispatched coroutine
        // that takes over restoring. The restore in finally then runs only when there is no such
        // completion or when its clearThreadContext returns true.
        if (threadContextFor != kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS) {
            completion = kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation, context, threadContextFor);
        }
        try {
            continuation.resumeWith(result);
        }
        finally {
            if (completion == null || completion.clearThreadContext()) {
                kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, threadContextFor);
            }
        }
    }

    /**
     * Returns true only if a saved pair existed on the calling thread and has now been cleared.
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
