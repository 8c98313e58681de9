/*
 * Grows a float buffer and builds a copy trimmed to the filled size.
 */
package unnamed

class FloatArrayBuilder : PrimitiveArrayBuilder<FloatArray>() {
    lateinit var data: FloatArray

    var size: Int = 0

    override val position: Int
        get() = size

    override fun ensureCapacity(requestedSize: Int) {
        if (data.size < requestedSize) {
            // Grows to at least double the length, so 10 slots asked for 12 become 20.
            data = data.copyOf(requestedSize.coerceAtLeast(data.size * 2))
        }
    }

    override fun build(): FloatArray = data.copyOf(size)
}
