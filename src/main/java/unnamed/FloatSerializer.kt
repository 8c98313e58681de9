/*
 * Serializes a Float under a primitive FLOAT descriptor, writing through encodeFloat and reading
 * back unchanged with decodeFloat.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind

object FloatSerializer : KSerializer<Float> {

    override val descriptor = PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT)
    override fun serialize(encoder: Encoder2, value: Float) = encoder.encodeFloat(value)

    override fun deserialize(decoder: Decoder) = decoder.decodeFloat()
}
