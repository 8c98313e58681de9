/*
 * Serializes FloatArray through the shared primitive-array logic. Decoding appends each float to a
 * growable FloatArrayBuilder, and encoding writes elements one by one.
 */
package unnamed

object FloatArraySerializer : PrimitiveArraySerializer<Float, FloatArray, FloatArrayBuilder>(FloatSerializer) {
    override fun FloatArray.collectionSize(): Int = size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: FloatArrayBuilder, checkIndex: Boolean) {
        val element = decoder.decodeFloatElement(descriptor, index)
        // Room is ensured before the write, so the size++ slot exists. For example, with size 3
        // the float goes to data[3] and size becomes 4.
        builder.ensureCapacity()
        builder.data.set((builder.size++), element)
    }

    override fun FloatArray.toBuilder(): FloatArrayBuilder =
        FloatArrayBuilder().apply {
            data = this@toBuilder
            size = this@toBuilder.size
            // The builder starts from the given array and its length, and ensureCapacity(10) is
            // called before any element is appended.
            ensureCapacity(10)
        }

    override fun empty(): FloatArray = FloatArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: FloatArray, size: Int) {
        // Only indices below size are written, even if content is longer.
        for (i in 0 until size)
            encoder.encodeFloatElement(descriptor, i, content[i])
    }
}
