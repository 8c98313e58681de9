package unnamed

/**
 * Stores a ULong as a Long with the same bits. For example, ULong.MAX_VALUE becomes -1 and reads
 * back unchanged.
 */
object ULongSerializer : TypeSerializer<ULong> {
    override val descriptor: SerialDescriptor2 =
        InlinePrimitiveDescriptor("kotlin.ULong", LongSerializer)

    override fun deserialize(decoder: FormatDecoder): ULong {
        return decoder.decodeInline(descriptor).decodeLong().toULong()
    }

    override fun serialize(encoder: Encoder2, value: ULong) {
        encoder.encodeInline(descriptor).encodeLong(value.toLong())
    }
}
