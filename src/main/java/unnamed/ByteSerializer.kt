/*
 * Serializes a Byte by passing it straight to the encoder's encodeByte and reading it back with
 * decodeByte.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind

object ByteSerializer : KSerializer<Byte> {

    override val descriptor = PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE)
    override fun serialize(encoder: Encoder2, value: Byte) = encoder.encodeByte(value)

    override fun deserialize(decoder: Decoder) = decoder.decodeByte()
}
