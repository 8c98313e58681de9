/*
 * Writes a Duration as an ISO-8601 string and reads it back, so the value is carried as a
 * primitive string.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlin.time.Duration

object DurationSerializer  : KSerializer<Duration> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING)

    /**
     * Text that is not a valid ISO duration makes parseIsoString throw IllegalArgumentException.
     */
    override fun deserialize(decoder: Decoder): Duration = Duration.parseIsoString(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: Duration) = encoder.encodeString(value.toIsoString())
}
