/*
 * Serializes LongArray values. Writing encodes the first size elements in index order, and reading
 * appends each decoded long to a LongBufferBuilder.
 */
package unnamed

object LongArrayCodec : PrimitiveArraySerializer<Long, LongArray, LongBufferBuilder>(LongSerializer) {

    override fun empty(): LongArray = LongArray(0)

    override fun LongArray.collectionSize(): Int = size

    override fun writeContent(encoder: ElementEncoder, content: LongArray, size: Int) {
        for (i in 0 until size)
            encoder.encodeLongElement(descriptor, i, content[i])
    }

    /**
     * The array itself becomes the buffer with position at its end, so newly decoded elements are
     * appended after the existing ones.
     */
    override fun LongArray.toBuilder(): LongBufferBuilder {
        val builder = LongBufferBuilder()
        builder.buffer = this
        builder.position = size
        builder.ensureCapacity(10)
        return builder
    }

    override fun readElement(decoder: ElementDecoder, index: Int, builder: LongBufferBuilder, checkIndex: Boolean) {
        val value = decoder.decodeLongElement(descriptor, index)
        // ensureCapacity runs before the store, which writes at position and then advances it by
        // one.
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }
}
