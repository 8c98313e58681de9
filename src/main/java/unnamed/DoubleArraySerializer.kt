/*
 * Encodes a DoubleArray element by element and decodes into a DoubleArrayBuilder, which toBuilder
 * seeds with an existing array so decoded values are appended after its contents.
 */
package unnamed

internal object DoubleArraySerializer : PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(DoubleSerializer) {
    override fun DoubleArray.collectionSize(): Int = size
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: DoubleArrayBuilder, checkIndex: Boolean) {
        val value = decoder.decodeDoubleElement(descriptor, index)
        builder.ensureCapacity()
        // Capacity is grown first so that the slot at the current size exists; size then advances
        // past the written value.
        builder.buffer[builder.size++] = value
    }

    override fun DoubleArray.toBuilder(): DoubleArrayBuilder {
        val builder = DoubleArrayBuilder()
        builder.buffer = this
        builder.size = size
        // reserve room for further elements
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): DoubleArray = DoubleArray(0)
    override fun writeContent(encoder: CompositeEncoder, content: DoubleArray, size: Int) {
        for (i in 0 until size) encoder.encodeDoubleElement(descriptor, i, content[i])
    }
}
