/*
 * Fold step over coroutine context elements, chosen by mode: 0 keeps the accumulator, 1 passes it
 * to MiscUtils.checkNull and yields null, and any other mode casts it to ThreadContextSnapshot.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextFoldOperator(private val mode: Int) : (Any?, CoroutineContext.Element) -> Any? {
    companion object {
        val KEEP_LEFT = ContextFoldOperator(0)
        val NULL_RIGHT = ContextFoldOperator(1)
        val KEEP_TYPED = ContextFoldOperator(2)
    }

    /**
     * The element argument is ignored in every mode.
     */
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? {
        when (mode) {
            0 -> {
                return acc
            }

            1 -> {
                MiscUtils.checkNull(acc)
                return null
            }

            else -> {
                val left = acc as ThreadContextSnapshot
                return left
            }
        }
    }
}
