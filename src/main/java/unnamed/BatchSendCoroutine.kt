/*
 * Runs as a suspend block that branches on whether T.a for the held item reports success: on
 * success it passes a batch size read through the repository to T.a, otherwise a one-item list
 * holding that item.
 */
package unnamed

import io.bidmachine.analytics.internal.M
import io.bidmachine.analytics.internal.T
import kotlinx.coroutines.CoroutineScope

class BatchSendCoroutine(
    private val repository: T,
    private val item: M,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = T.a(repository, item).isSuccess
        if (result) {
            val batchSize = T.a(repository).b().batchSize
            T.a(repository, batchSize)
        } else {
            T.a(repository, listOf(item))
        }
    }
}
