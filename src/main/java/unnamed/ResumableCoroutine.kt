/*
 * Scoped coroutine that hands its final state back to a waiting continuation. recoverResult turns
 * that state into a Result on both paths. afterCompletion resumes through the continuation's
 * interceptor with cancellation checks, while afterResume resumes it directly without dispatching.
 * As a CoroutineStackFrame, it reports the caller's frame for stack-trace recovery.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult

open class ResumableCoroutine(
    @JvmField val continuation: Continuation<Any?>,
    context: CoroutineContext
) : kotlinx.coroutines.AbstractCoroutine<Any?>(context, true, true), CoroutineStackFrame {

    final override val isScopedCoroutine: Boolean
        get() = true

    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null

    override fun afterCompletion(state: Any?) {
        val intercepted = continuation.intercepted()
        intercepted.resumeCancellableWith(recoverResult(state, continuation), null)
    }

    override fun afterResume(state: Any?) {
        continuation.resumeWith(recoverResult(state, continuation))
    }
}
