/*
 * Writes a BooleanArray by encoding each element under its own index, and reads one by appending
 * decoded booleans to a BooleanArrayBuilder whose buffer grows on demand through ensureCapacity.
 */
package unnamed

object BooleanArraySerializer : PrimitiveArraySerializer<Boolean, BooleanArray, BooleanArrayBuilder>(
    BooleanSerializer,
) {
    override fun BooleanArray.collectionSize(): Int {
        return size
    }

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: BooleanArrayBuilder,
        checkIndex: Boolean,
    ) {
        val element = decoder.decodeBooleanElement(descriptor, index)
        builder.ensureCapacity()
        // Elements go in at position, not at index, so they land in arrival order; two reads fill
        // buffer[0] and buffer[1] and leave position at 2.
        builder.buffer[builder.position++] = element
    }

    override fun BooleanArray.toBuilder(): BooleanArrayBuilder {
        val b = BooleanArrayBuilder()
        b.buffer = this
        // The builder adopts the existing array as its buffer and continues after its last
        // element.
        b.position = size
        b.ensureCapacity(10)
        return b
    }

    override fun empty(): BooleanArray {
        return BooleanArray(0)
    }

    override fun writeContent(
        encoder: CompositeEncoder,
        content: BooleanArray,
        size: Int,
    ) {
        var i = 0
        while (i < size) {
            // Only the first size elements are written.
            val element = (content as BooleanArray).get(i)
            encoder.encodeBooleanElement(descriptor, i, element)
            i++
        }
    }
}
