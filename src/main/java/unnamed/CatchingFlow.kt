package unnamed

import kotlin.jvm.internal.Ref

/**
 * Each collect call wraps the collector in a LimitingCollector with count 1 and a fresh IntRef.
 */
internal class CatchingFlow(upstream: DataFlow) : DataFlow {
    private val upstream: DataFlow = upstream
    private val count: Int = 1

    override suspend fun collect(collector: DataCollector) {
        val i = Ref.IntRef()
        try {
            upstream.collect(TakeCollector(i, count, collector))
        } catch (e: CollectionAbortException) {
            // Only an abort raised for this collector ends the collection quietly.
            if (e.owner !== collector) {
                throw e
            }
        }
    }
}
