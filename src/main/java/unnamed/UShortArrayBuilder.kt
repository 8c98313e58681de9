/*
 * Growable UShortArray buffer: ensureCapacity grows to the larger of request and double size (size
 * 4, request 5 gives 8); build copies count elements.
 */
package unnamed

class UShortArrayBuilder : PrimitiveArrayBuilder<UShortArray>() {
    var buffer: UShortArray = UShortArray(0)
    var count: Int = 0

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            buffer = buffer.copyOf(capacity.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun build(): UShortArray = buffer.copyOf(count)

    override val position: Int get() = count
}
