/*
 * Collects the source through a lambda that shares a new flag, false at the start of each call.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun collectWithFlag(source: FlowSource2, collector: ValueSink) {
    val first = Ref.BooleanRef()
    val lambda = CollectorLambda(first, collector)
    source.collect(lambda)
}
