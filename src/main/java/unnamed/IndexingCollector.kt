package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class IndexingCollector(private val upstream: SendChannel<IndexedValue<Any?>>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Tags the value with this collector's index so the receiver can tell which source emitted
        // it.
        upstream.send(IndexedValue(index, value))
        // give the other collectors a chance to run
        yield()
    }
}
