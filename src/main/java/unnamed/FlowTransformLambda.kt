/*
 * Collects the source flow through an Empty wrapper built from transform and the collector, and
 * treats a CollectionAbortException raised by that same wrapper as a normal end.
 */
package unnamed

class FlowTransformLambda(
    val flow: SourceFlow,
    val transform: Function3<Any?, Any?, Any?, Any?>,
) {
    suspend operator fun invoke(collector: ValueCollector) {
        val empty = Empty(transform, collector)
        try {
            flow.collect(empty)
        } catch (e: CollectionAbortException) {
            // An abort owned by a different wrapper belongs to another collection, so it is
            // rethrown.
            if (e.owner !== empty) {
                throw e
            }
        }
    }
}
