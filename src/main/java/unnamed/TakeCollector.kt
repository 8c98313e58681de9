package unnamed

import kotlin.jvm.internal.Ref

class TakeCollector(
    val ref: Ref.IntRef,
    val limit: Int,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // With the count starting at 0 and limit 3, values one and two pass and value three
        // aborts.
        if (++ref.element < limit) {
            downstream.emit(value)
        } else {
            // The value that reaches the limit goes through emitAbort
            emitAbort(downstream, value)
        }
    }
}
