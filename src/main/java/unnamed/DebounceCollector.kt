/*
 * Runs upstream collection in a producer coroutine that feeds a channel, and drives a loop that
 * keeps the latest unsent value in a shared reference. Each pass asks the selector for that
 * value's timeout, then selects between the timeout clause and the next channel value.
 * TimeoutEmitter and ReceiveHandler both receive that same reference and the downstream collector.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * Emits an upstream value only once the timeout chosen for it passes without a newer value arriving.
 */
class DebounceCollector(
    private val timeoutSelector: (Any?) -> Long,
    private val upstreamFlow: Flow<Any?>,
) : suspend (TaskScope, ValueCollector) -> Unit {

    override suspend fun invoke(scope: TaskScope, downstream: ValueCollector) {
        val forwarder = UpstreamForwarder(upstreamFlow, null)
        val channel = ModuleRegistrar.createChannel(0, 1, 4)
        val context = ContextUtils.newContext(scope, EmptyCoroutineContext)
        val producer = ProducerJob(context, channel)
        producer.start(1, producer, forwarder)
        val values: ValueChannel = producer
        val lastValue = Ref.ObjectRef<Any?>()

        // The loop runs until the shared reference holds ViewUtils.doneMarker; null there means no
        // value is pending.
        while (lastValue.element !== ViewUtils.doneMarker) {
            val timeoutMillis = Ref.LongRef()
            val current = lastValue.element
            if (current != null) {
                // The null marker tells a pending null apart from no pending value, so the
                // selector is handed the real null.
                timeoutMillis.element = timeoutSelector(if (current === ViewUtils.nullMarker) null else current)
                if (timeoutMillis.element < 0L) {
                    throw IllegalArgumentException("Debounce timeout should not be negative")
                }
                // A zero timeout emits at once and clears the slot, so no timeout clause is
                // registered below; for example, a selector that always returns 0 forwards every
                // value immediately.
                if (timeoutMillis.element == 0L) {
                    val pending = lastValue.element
                    downstream.emit(if (pending === ViewUtils.nullMarker) null else pending)
                    lastValue.element = null
                }
            }

            // Waits for either the timeout of the pending value or the next upstream value.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val select = ClauseSelector(continuation)
                try {
                    if (lastValue.element != null) {
                        select.onTimeout(timeoutMillis.element, TimeoutEmitter(null, lastValue, downstream))
                    }
                    values.receiveClause().registerSelect(select, ReceiveHandler(null, lastValue, downstream))
                } catch (e: Throwable) {
                    // If the select can still be claimed, the failure resumes the waiting
                    // coroutine. Otherwise a non-cancellation error goes to the context's
                    // exception handler, unless it is already the select's recorded failure.
                    if (select.trySelect()) {
                        select.resumeWith(Result.failure(e))
                    } else if (e !is CancellationException) {
                        val state = select.selectResult()
                        if (state !is FailedState || state.cause !== e) {
                            ModuleRegistrar.handleException(select.completion.context, e)
                        }
                    }
                }
                // This value is what suspendCoroutineUninterceptedOrReturn yields: either an
                // immediate result or the marker that suspends until a clause resumes the
                // continuation.
                select.selectResult()
            }
        }
    }
}
