package unnamed

/**
 * Passes each transformed upstream value to the collector through FlowBlockCollector.
 */
class TransformFlow<T, R>(
    private val upstream: Flows<T>,
    private val transform: suspend (T) -> R
) : Flows<R> {
    // Upstream collection never completes, so neither does this one.
    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        upstream.collect(FlowBlockCollector(collector, transform))
    }
}
