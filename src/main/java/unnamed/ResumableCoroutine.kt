package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ResumableCoroutine(
    @JvmField val continuation: Continuation<Any?>,
    context: CoroutineContext
) : CoroutineBase(context, true), CoroutineStackFrame {

    final override val isScopedCoroutine: Boolean
        get() = true

    /**
     * Links the caller's frame into stack traces when it has one.
     */
    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null

    /**
     * Resumes through the continuation's interceptor, so the caller continues on its own
     * dispatcher and stays cancellable.
     */
    override fun resumeInterceptedWith(state: Any?) {
        val intercepted = continuation.intercepted()
        resumeCancellable(stateToResult(state), null, intercepted)
    }

    /**
     * Resumes in the current thread without dispatching.
     */
    override fun resumeDirectly(state: Any?) {
        continuation.resumeWith(stateToResult(state))
    }
}
