package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel

/**
 * The job ParallelResultCollector launches for source i: collects it into the shared channel as
 * indexed values (IndexingCollector), and the last source to finish closes the channel.
 */
internal suspend fun collectSource(sources: Array<Flow2>, i: Int, pendingCount: AtomicInteger, channel: Channel<IndexedValue<Any?>>) {
    try {
        sources[i].collect(IndexingCollector(channel, i))
    } finally {
        if (pendingCount.decrementAndGet() == 0) channel.close()
    }
}
