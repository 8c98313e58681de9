/*
 * Serializes Double as a primitive DOUBLE, passing each value straight to the encoder and reading
 * it straight back from the decoder with no conversion.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind

object DoubleSerializer : KSerializer<Double> {

    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE)

    override fun deserialize(decoder: Decoder): Double = decoder.decodeDouble()

    override fun serialize(encoder: Encoder2, value: Double) {
        encoder.encodeDouble(value)
    }
}
