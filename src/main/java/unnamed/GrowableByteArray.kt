/*
 * Collects bytes into a growable array and builds a UByteArray cut to size; data must be assigned
 * before any call.
 */
package unnamed

class GrowableByteArray : PrimitiveArrayBuilder<UByteArray>() {
    lateinit var data: ByteArray
    var size = 0

    override fun build() = data.copyOf(size).asUByteArray()

    override fun ensureCapacity(capacity: Int) {
        if (data.size < capacity) {
            // Grows to at least double, e.g. size 8 asked for 10 becomes 16.
            val newSize = maxOf(data.size * 2, capacity)
            data = data.copyOf(newSize)
        }
    }

    override val position: Int get() = size
}
