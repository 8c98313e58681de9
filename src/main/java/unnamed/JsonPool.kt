/*
 * Holds a lock object, a deque of CharArray buffers and a size counter, with the cap read from a
 * system property. If that property is absent or not an integer, the cap falls back to 1024 ×
 * 1024.
 */
package unnamed

internal object JsonPool {
    val lock = Any()
    val pool: ArrayDeque<CharArray> = ArrayDeque()
    var poolSize = 0

    val maxPoolSize = run {
        val maxPoolSizeProperty = "kotlinx.serialization.json.pool.size"
        val providedValue = runCatching { System.getProperty(maxPoolSizeProperty).toIntOrNull() }.getOrNull()
        providedValue ?: (1024 * 1024)
    }

}
