/*
 * Serializes a Boolean as a primitive value, handing reading and writing straight to the decoder's
 * and encoder's boolean calls.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind

object BooleanSerializer : KSerializer<Boolean> {
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN)

    override fun deserialize(decoder: Decoder): Boolean = decoder.decodeBoolean()

    override fun serialize(encoder: Encoder2, value: Boolean) {
        encoder.encodeBoolean(value)
    }
}
