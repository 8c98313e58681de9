/*
 * Sends a list of batches through an L built from values that T exposes. The batches then go back
 * to one of two T.b calls, depending on the outcome.
 */
package unnamed

import io.bidmachine.analytics.internal.L
import io.bidmachine.analytics.internal.M
import io.bidmachine.analytics.internal.T
import io.bidmachine.analytics.internal.U

suspend fun T.sendBatches(batches: List<M>): Result<L> {
    val u: U = L(
        T.a(this).b().url,
        T.a(this).b().name,
        T.a(this).a(),
        batches
    )

    val loaderResult = u.a()
    // A Kotlin Result is either a success or a failure, so exactly one of these two branches runs.
    if (loaderResult.isSuccess) {
        T.b(this).b(batches)
    }

    if (loaderResult.exceptionOrNull() != null) {
        T.b(this).c(batches)
    }

    // The loader result is returned unchanged.
    return loaderResult
}
