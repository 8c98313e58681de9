/*
 * Skips leading values for which areEquivalent holds. Once one value passes, it sets the shared
 * hasEmitted flag, and every later value goes downstream without the check.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DistinctFlowCollector<T>(
    @JvmField val hasEmitted: Ref.BooleanRef,
    @JvmField val downstream: FlowCollector<T>,
    @JvmField val areEquivalent: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (hasEmitted.element) {
            downstream.emit(value)
        } else {
            // Values are dropped while the predicate holds
            if (areEquivalent(value)) return
            hasEmitted.element = true
            downstream.emit(value)
        }
    }
}
