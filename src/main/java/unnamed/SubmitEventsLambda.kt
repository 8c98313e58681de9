package unnamed

import io.bidmachine.analytics.internal.T

/**
 * Suspending task that passes the captured events to T.a with the analytics instance. The scope is
 * not used.
 */
class SubmitEventsLambda(private val analytics: T, private val events: List<T>) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        T.a(analytics, events)
    }
}
