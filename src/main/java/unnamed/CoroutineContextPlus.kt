/*
 * Fold step adding each element to the accumulated coroutine context; plus replaces an element
 * that has the same key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineContextPlus : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        return acc.plus(element)
    }
}
