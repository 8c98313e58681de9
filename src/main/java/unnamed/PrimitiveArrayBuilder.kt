package unnamed

/**
 * Growable buffer that a primitive array serializer fills while decoding; [build] trims it to
 * the filled part.
 */
abstract class PrimitiveArrayBuilder<Array> {
    abstract val position: Int

    abstract fun ensureCapacity(requiredCapacity: Int = position + 1)

    abstract fun build(): Array
}
