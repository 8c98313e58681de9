/*
 * Merges several sources into one stream of combined snapshots. One coroutine per source is
 * launched in the caller's TaskScope, and each one feeds indexed values into a shared channel. The
 * collect loop keeps the latest value for each index. Once every source has produced at least one
 * value, it passes a snapshot and the target to onComplete after each round of updates. The loop
 * ends when receiveCatching yields no value, which happens once the channel is closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IndexedValue
import kotlinx.coroutines.launch

class ParallelResultCollector(
    private val sources: Array<Flow2>,
    private val resultsSupplier: () -> Array<Any?>?,
    private val onComplete: suspend (ValueCollector, Array<Any?>) -> Unit,
    private val target: ValueCollector
) {

    suspend fun TaskScope.collect() {
        val count = sources.size
        if (count == 0) return

        val uninitialized = kotlinx.coroutines.flow.internal.UNINITIALIZED
        val latestResults = Array<Any?>(count) { uninitialized }
        // Capacity equals the source count, so each source can have one value buffered before its
        // sender suspends.
        val channel = kotlinx.coroutines.channels.Channel<IndexedValue<Any?>>(count)
        val pendingCount = AtomicInteger(count)

        for (i in 0 until count) {
            launch {
                collectSource(sources, i, pendingCount, channel)
            }
        }

        // Remembers which sources already delivered a value in the current round
        val seen = ByteArray(count)
        var unset = count
        // Seen entries are compared against this per-round marker instead of being cleared every
        // round.
        var guard = 1.toByte()

        while (true) {
            val firstUpdate = channel.receiveCatching().getOrNull() ?: break
            var update: IndexedValue<Any?>? = firstUpdate
            while (update != null) {
                val idx = update.index
                val previous = latestResults[idx]
                latestResults[idx] = update.value
                if (previous === uninitialized) unset--
                if (seen[idx] == guard) break
                seen[idx] = guard
                update = channel.tryReceive().getOrNull()
            }

            // Emit only once every source has produced at least one value
            if (unset == 0) {
                // When the supplier gives null, onComplete gets the live array itself, which later
                // rounds overwrite.
                val remapped = resultsSupplier()
                if (remapped == null) {
                    onComplete(target, latestResults)
                } else {
                    latestResults.copyInto(remapped)
                    onComplete(target, remapped)
                }
            }

            guard++
        }
    }
}
