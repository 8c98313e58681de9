/*
 * Grows a BooleanArray buffer at least twofold when needed; buffer must be set first, and build
 * returns its first position entries.
 */
package unnamed

class BooleanArrayBuilder : PrimitiveArrayBuilder<BooleanArray>() {
    lateinit var buffer: BooleanArray

    override var position: Int = 0

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun build(): BooleanArray = buffer.copyOf(position)
}
