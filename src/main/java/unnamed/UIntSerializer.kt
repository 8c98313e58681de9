package unnamed

/**
 * kotlinx.serialization serializer that stores a UInt as an inline Int under the descriptor name
 * "kotlin.UInt".
 */
object UIntSerializer : KSerializer<UInt> {
    override val descriptor: SerialDescriptor = InlinePrimitiveDescriptor("kotlin.UInt", IntSerializer)

    override fun deserialize(
        decoder: Decoder
    ): UInt {
        // toUInt keeps the bits as they are, so a decoded -1 becomes 4294967295u.
        return decoder.decodeInline(
            descriptor
        ).decodeInt().toUInt()
    }

    override fun serialize(encoder: Encoder, value: UInt) {
        // toInt keeps the bits, so 4294967295u is written as -1, and decoding restores the
        // original value.
        encoder.encodeInline(
            descriptor
        ).encodeInt(value.toInt())
    }
}
