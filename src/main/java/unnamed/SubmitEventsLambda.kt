/*
 * Suspend block that ignores its scope and passes the stored analytics and events to T.a.
 */
package unnamed

import io.bidmachine.analytics.internal.T
import kotlinx.coroutines.CoroutineScope

class SubmitEventsLambda(private val analytics: T, private val events: List<T>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        T.a(analytics, events)
    }
}
