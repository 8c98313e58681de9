/*
 * Turns primitive arrays into collections and back. Serialize opens a collection of the array's
 * size and lets the subclass write the elements. Deserialize feeds indexed elements into a
 * growable builder.
 */
package unnamed

/**
 * Serializer of a primitive array (BooleanArray, ShortArray, ...): a list of [primitiveSerializer]
 * elements. Decoding appends to a builder made from an empty array; encoding writes the first
 * collectionSize elements.
 */
abstract class PrimitiveArraySerializer<Element, Array, Builder : PrimitiveArrayBuilder<Array>>(
    primitiveSerializer: KSerializer<Element>
) : KSerializer<Array> {
    override val descriptor: SerialDescriptor = PrimitiveArrayDescriptor(primitiveSerializer.descriptor)

    abstract fun Array.collectionSize(): Int

    abstract fun Array.toBuilder(): Builder

    abstract fun empty(): Array

    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean)

    abstract fun writeContent(encoder: CompositeEncoder, content: Array, size: Int)

    override fun serialize(encoder: Encoder, value: Array) {
        // The size is read once and used for both the collection header and the write, so the two
        // always agree.
        val size = value.collectionSize()
        val composite = encoder.beginCollection(descriptor, size)
        writeContent(composite, value, size)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Array {
        val builder = empty().toBuilder()
        // Decoded indices are shifted by the builder's starting position, so element k lands at
        // startIndex + k.
        val startIndex = builder.position
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            // The loop runs until the decoder reports DECODE_DONE; if that comes first, the
            // untouched builder is built.
            if (index == CompositeDecoder.DECODE_DONE) break
            readElement(composite, startIndex + index, builder, true)
        }
        composite.endStructure(descriptor)
        return builder.build()
    }
}
