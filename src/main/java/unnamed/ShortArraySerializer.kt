/*
 * Serializes ShortArray as a collection of Short elements. writeContent encodes the first size
 * elements by index, while decoding appends each element to a ShortArrayBuilder, and toBuilder
 * seeds that builder from an existing array.
 */
package unnamed

internal object ShortArraySerializer : PrimitiveArraySerializer<Short, ShortArray, ShortArrayBuilder>(ShortSerializer) {

    override fun ShortArray.collectionSize(): Int = size

    override fun ShortArray.toBuilder(): ShortArrayBuilder {
        val builder = ShortArrayBuilder()
        builder.buffer = this
        builder.size = size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): ShortArray = ShortArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: ShortArray, size: Int) {
        for (i in 0 until size) encoder.encodeShortElement(descriptor, i, content[i])
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ShortArrayBuilder, checkIndex: Boolean) {
        val value = decoder.decodeShortElement(descriptor, index)
        builder.ensureCapacity()
        // ensureCapacity comes first so that the slot at the current size exists, and the
        // post-increment stores the value there before size advances.
        builder.buffer[builder.size++] = value
    }
}
