/*
 * Collects bytes in a growable buffer and builds a copy trimmed to the written size.
 */
package unnamed

class ByteArrayBuilder : PrimitiveArrayBuilder<ByteArray>() {

    lateinit var buffer: ByteArray

    @JvmField
    var size = 0

    override fun build(): ByteArray {
        return buffer.copyOf(size)
    }

    override fun ensureCapacity(required: Int) {
        if (buffer.size < required) {
            // Grows to at least double the length, e.g. 8 bytes needing 10 become 16.
            buffer = buffer.copyOf(required.coerceAtLeast(buffer.size * 2))
        }
    }

    override val position: Int get() {
        return size
    }
}
