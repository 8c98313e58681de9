package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Narrows a context element to one type, returning null when it does not match. Kind 0 keeps a
 * Dispatcher, and any other kind keeps a ContinuationInterceptorElement.
 */
class TypeFilterLambda(val kind: Int) : (CoroutineContext.Element) -> Any? {
    override fun invoke(element: CoroutineContext.Element): Any? {
        return when (kind) {
            0 -> element as? Dispatcher
            else -> element as? ContinuationInterceptorElement
        }
    }

    companion object {
        val dispatcherFilter = TypeFilterLambda(0)
        val interceptorFilter = TypeFilterLambda(1)
    }
}
