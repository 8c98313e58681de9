/*
 * Adapts an undelivered-element callback into a Throwable handler that runs the callback on the
 * stored element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

class ErrorHandlerLambda(
    val callback: (Any?) -> Unit,
    val element: Any?,
    val context: CoroutineContext
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        // The cause is unused; an exception thrown by the callback comes back here and is reported
        // through the context's exception handler.
        val exception = callback.callUndeliveredElementCatchingException(element, null)
        if (exception != null) handleCoroutineException(context, exception)
    }
}
