/*
 * Collects chars in a growable buffer and returns a copy trimmed to size; buffer must be assigned
 * before use.
 */
package unnamed

class CharArrayBuilder : PrimitiveArrayBuilder<CharArray>() {
    lateinit var buffer: CharArray
    @JvmField
    var size: Int = 0

    override val position: Int get() = size

    override fun build(): CharArray {
        return buffer.copyOf(size)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grows to at least double the current size, e.g. 8 needing 10 becomes 16.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }
}
