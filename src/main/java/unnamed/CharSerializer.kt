/*
 * Serializes a Char as a primitive CHAR named "kotlin.Char". It hands the value to encodeChar and
 * reads it back with decodeChar.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind

object CharSerializer : KSerializer<Char> {
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CHAR)
    override fun serialize(encoder: Encoder2, value: Char) {
        encoder.encodeChar(value)
    }

    override fun deserialize(decoder: Decoder): Char = decoder.decodeChar()
}
