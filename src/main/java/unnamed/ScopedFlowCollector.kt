package unnamed

import kotlin.jvm.internal.Ref

class ScopedFlowCollector(
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val collector: FlowOperator,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Cancel current collecting job, if it was started
        jobRef.element?.let {
            it.cancel(ScopeCancellationException("Child of the scoped flow was cancelled"))
            // Waiting for the cancelled job to finish keeps jobs for consecutive values from
            // running at the same time.
            it.join()
        }
        // Launch a new job for the new value
        jobRef.element = ScopeBuilders.launchJob(scope, null, 4, CollectSuspendLambda(collector, downstream, value, null), 1)
    }
}
