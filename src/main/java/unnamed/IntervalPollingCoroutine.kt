package unnamed

import io.bidmachine.analytics.internal.T
import kotlinx.coroutines.delay

class IntervalPollingCoroutine(val analytics: T) {
    /**
     * Each call waits one interval and then calls once; it does not loop.
     */
    suspend fun run() {
        // Wait for the configured interval before running the next pass
        val interval = T.a(analytics).b().getInterval()
        delay(interval)
        T.a(analytics, 0)
    }
}
