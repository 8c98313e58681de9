/*
 * Wraps a continuation so that resuming it goes straight to the wrapped completion, while the
 * coroutine context it reports is the caller's context rather than the completion's own. For stack
 * walking it exposes the completion as its caller frame when that is a stack frame, and reports no
 * stack element of its own.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContinuationWrapper(completion: Continuation<Any?>, callerContext: CoroutineContext) : Continuation<Any?>, CoroutineStackFrame {
    val completion: Continuation<Any?>
    val callerContext: CoroutineContext

    init {
        this.completion = completion
        this.callerContext = callerContext
    }

    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    override val context: CoroutineContext
        get() = callerContext

    override fun getStackTraceElement(): StackTraceElement? {
        return null
    }

    override fun resumeWith(result: Result<Any?>) {
        completion.resumeWith(result)
    }
}
