/*
 * Serializes a UByteArray element by element, writing and reading each value as a signed byte
 * through inline element coders, and collects decoded values in a GrowableByteArray.
 */
package unnamed

class UByteArraySerializer(elementSerializer: KSerializer<UByte>) :
    PrimitiveArraySerializer<UByte, UByteArray, GrowableByteArray>(elementSerializer) {

    override fun UByteArray.collectionSize(): Int = size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: GrowableByteArray, checkIndex: Boolean) {
        val element = decoder.decodeInlineElement(descriptor, index).decodeByte().toUByte()
        // ensureCapacity runs before the write, so the index builder.size exists; size is then
        // incremented past the new element.
        builder.ensureCapacity()
        builder.data[builder.size++] = element.toByte()
    }

    override fun UByteArray.toBuilder(): GrowableByteArray {
        val builder = GrowableByteArray()
        builder.data = asByteArray()
        // Size starts at the full array length, so decoded elements are appended after the
        // existing ones.
        builder.size = size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): UByteArray = UByteArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: UByteArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeInlineElement(descriptor, i).encodeByte(content[i].toByte())
        }
    }

    companion object {
        @JvmField
        val c = UByteArraySerializer(UByteSerializer)
    }
}
