/*
 * Under a lock on C.a(loader), opens a reader from l0.b(key) split on spaces and passes its lines,
 * with key, to C.a; a null reader skips the read.
 */
package unnamed

import io.bidmachine.analytics.internal.C
import io.bidmachine.analytics.internal.l0
import kotlinx.coroutines.CoroutineScope

class LineFileLoader(
        private val loader: C,
        private val key: String
) {

    suspend fun load(scope: CoroutineScope) {
        synchronized(C.a(loader)) {
            // Failures while reading are swallowed
            runCatching {
                val reader = C.a(loader).a(l0.b(key).split(" "))?.bufferedReader()
                reader?.use { bufferedReader ->
                    C.a(loader, key, bufferedReader.lineSequence())
                }
                reader?.close()
            }
        }
    }
}
