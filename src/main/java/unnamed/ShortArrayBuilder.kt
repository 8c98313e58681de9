package unnamed

class ShortArrayBuilder : PrimitiveArrayBuilder() {
    /**
     * Must be assigned before any call, or lateinit access throws.
     */
    lateinit var buffer: ShortArray
    @JvmField
    var size: Int = 0

    override fun getSize(): Int = size

    override fun toArray(): Any {
        // Copies only the filled prefix.
        return buffer.copyOf(size)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }
}
