package unnamed

internal object JsonPool {
    private val pool: ArrayDeque<ByteArray> = ArrayDeque()
    private var poolSize = 0

    private val maxPoolSize = run {
        val maxPoolSizeProperty = "kotlinx.serialization.json.pool.size"
        // An unset or non-numeric property falls back to 1024 * 1024, which is 1,048,576.
        val providedValue = runCatching { System.getProperty(maxPoolSizeProperty).toIntOrNull() }.getOrNull()
        providedValue ?: (1024 * 1024)
    }

}
