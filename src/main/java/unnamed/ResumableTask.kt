/*
 * Runs a dispatched coroutine resumption as a scheduler task. run takes the pending state from the
 * subclass, installs the continuation's thread context, resumes the continuation with a failure or
 * a success, then restores the context. In cancellable modes, a job that is no longer active turns
 * a successful state into a cancellation: the subclass is told through cancelResult and the
 * continuation gets the job's cancellation exception. Any throwable escaping this machinery, or
 * raised while reading the task context afterwards, goes to handleFatalException and is reported
 * through the coroutine exception handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.isCancellableMode
import kotlinx.coroutines.updateUndispatchedCompletion

internal abstract class ResumableTask<T>(
    @JvmField public var resumeMode: Int
) : kotlinx.coroutines.scheduling.Task(0L, kotlinx.coroutines.scheduling.NonBlockingContext) {
    public abstract val delegate: Continuation<T>

    public abstract fun takeState(): Any?

    public abstract fun cancelResult(state: Any?, cause: CancellationException)

    public open fun getException(state: Any?): Throwable? =
        (state as? kotlinx.coroutines.CompletedExceptionally)?.cause

    public open fun getSuccessValue(state: Any?): T = state as T

    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // Nothing is reported when both are null; when both are present the finally exception is
        // attached to the first as suppressed, so one error carries both.
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = kotlinx.coroutines.CoroutinesInternalError("Fatal exception in coroutines machinery for $this. "  +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        handleCoroutineException(delegate.context, reason)
    }

    public final override fun run() {

        try {
            // The delegate must be a DispatchedContinuation; any other type throws here and takes
            // the fatal-exception path.
            val dispatched = delegate as DispatchedContinuation<T>
            val continuation = dispatched.continuation
            val context = continuation.context
            // install the continuation's thread context for the duration of the resume
            val oldValue = updateThreadContext(context, dispatched.countOrElement)
            val undispatched = if (oldValue !== kotlinx.coroutines.internal.NO_THREAD_ELEMENTS)
                continuation.updateUndispatchedCompletion(context, oldValue)
            else null
            try {
                val jobContext = continuation.context
                val state = takeState()
                val exception = getException(state)
                // The job is checked only for a successful state in a cancellable mode; an
                // exceptional state is delivered as it is even if the job was cancelled.
                val job = if (exception == null && resumeMode.isCancellableMode)
                    jobContext[kotlinx.coroutines.Job]
                else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelResult(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resumeWith(Result.success(getSuccessValue(state)))
                    }
                }
            } finally {
                // The context is restored unless an undispatched completion still holds it and
                // reports that it should not be cleared yet.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
                val result = runCatching { (this as kotlinx.coroutines.scheduling.Task).taskContext }
                handleFatalException(e, result.exceptionOrNull())
                return
            }
        val result = runCatching { (this as kotlinx.coroutines.scheduling.Task).taskContext }
        handleFatalException(null, result.exceptionOrNull())
    }
}
