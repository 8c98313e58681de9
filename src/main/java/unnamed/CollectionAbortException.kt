package unnamed

import java.util.concurrent.CancellationException

/**
 * Thrown by a collector that needs no more values (take, first); [owner] tells the flow that
 * started the collection that the abort is its own.
 */
class CollectionAbortException(@JvmField val owner: Any) :
    CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

/** Emits the last wanted [value] to [downstream], then aborts the collection on its behalf. */
suspend fun emitAbort(downstream: FlowCollector<Any?>, value: Any?) {
    downstream.emit(value)
    throw CollectionAbortException(downstream)
}
