/*
 * Serializes UShort as an inline value over ShortSerializer's encoding, reinterpreting the same 16
 * bits in both directions, so 65535 travels as the short -1.
 */
package unnamed

import kotlin.UShort

object UShortSerializer : KSerializer<UShort> {
    override val descriptor: SerialDescriptor = InlinePrimitiveDescriptor("kotlin.UShort", ShortSerializer)
    override fun deserialize(decoder: Decoder): UShort {
        val value = decoder.decodeInline(descriptor).decodeShort()
        return value.toUShort()
    }
    override fun serialize(encoder: Encoder2, value: UShort) {
        return encoder.encodeInline(descriptor).encodeShort(value.toShort())
    }
}
