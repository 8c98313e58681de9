@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

object Exceptions {
    /**
     * Collects [upstream] into [downstream] and returns the exception the upstream threw, or
     * null when it completed. Exceptions thrown by the downstream, and the cancellation of the
     * collecting job, are rethrown rather than returned.
     */
    @JvmStatic
    suspend fun collectCatching(upstream: Flow<Any?>, downstream: FlowCollector<Any?>): Throwable? {
        val fromDownstream = Ref.ObjectRef<Throwable>()
        try {
            upstream.collect(SafeCollector2(downstream, fromDownstream))
        } catch (e: Throwable) {
            val downstreamError = fromDownstream.element
            val job = coroutineContext[Job]
            val isCancellationCause = job != null && job.isCancelled && e == job.getCancellationException()
            if (e == downstreamError || isCancellationCause) throw e
            if (downstreamError == null) return e
            if (e is CancellationException) {
                downstreamError.addSuppressed(e)
                throw downstreamError
            } else {
                e.addSuppressed(downstreamError)
                throw e
            }
        }
        return null
    }
}
