/*
 * Collects unsigned longs in a growable buffer; build returns a copy trimmed to position.
 */
package unnamed

class ULongArrayBuilder : PrimitiveArrayBuilder<ULongArray>() {
    var buffer: ULongArray = ULongArray(0)

    override var position: Int = 0

    override fun build(): ULongArray = buffer.copyOf(position)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Size 4 needing 5 grows to 8.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }
}
