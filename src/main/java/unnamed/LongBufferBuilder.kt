package unnamed

/**
 * Growable LongArray for LongArrayCodec; buffer must be assigned before any call.
 */
class LongBufferBuilder : PrimitiveArrayBuilder<LongArray>() {
    lateinit var buffer: LongArray

    override var position: Int = 0

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun build(): LongArray = buffer.copyOf(position)
}
