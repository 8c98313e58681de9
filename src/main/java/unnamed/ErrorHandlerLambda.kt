package unnamed

import kotlin.coroutines.CoroutineContext

class ErrorHandlerLambda(
    val callback: (Any?) -> Unit,
    val element: Any?,
    val context: CoroutineContext
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        // A non-null exception is reported against the captured context. A null result means there
        // is nothing to report.
        val exception = ViewUtils.catchUndeliveredElement(callback, element, null)
        if (exception != null) ModuleRegistrar.reportUncaught(context, exception)
    }
}
