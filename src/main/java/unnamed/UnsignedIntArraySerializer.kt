/*
 * Serializes a UIntArray by writing each element as a signed Int and reading it back into a
 * growable UIntListBuffer. Values keep their bit pattern both ways, so 4294967295u is written as
 * -1, and -1 is read back as 4294967295u.
 */
package unnamed

/**
 * Kotlin unsigned int (UInt) array serializer.
 */
class UnsignedIntArraySerializer(elementSerializer: ValueSerializer<UInt>) :
    PrimitiveArraySerializer<UInt, UIntArray, UIntListBuffer>(elementSerializer) {

    override fun UIntArray.collectionSize(): Int = size

    override fun readElement(decoder: StructureDecoder, index: Int, builder: UIntListBuffer, checkIndex: Boolean) {
        val value = decoder.decodeInlineElement(descriptor, index).decodeInt().toUInt()
        // Capacity is ensured before the slot at position is written and position advances.
        builder.ensureCapacity()
        builder.array[builder.position++] = value
    }

    override fun UIntArray.toBuilder(): UIntListBuffer {
        val builder = UIntListBuffer()
        builder.array = this
        // Setting position to size counts every existing element as filled, so newly read elements
        // are appended after them.
        builder.position = size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): UIntArray = UIntArray(0)

    override fun writeContent(encoder: StructureEncoder, content: UIntArray, size: Int) {
        for (index in 0 until size) {
            encoder.encodeInlineElement(descriptor, index).encodeInt(content[index].toInt())
        }
    }

    companion object {
        @JvmField
        val instance = UnsignedIntArraySerializer(UnsignedIntSerializer)
    }
}
