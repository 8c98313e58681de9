/*
 * Writes JsonNull as the null literal and reads it back, after first passing the decoder or
 * encoder to asJsonDecoder or asJsonEncoder. Its descriptor is an ENUM kind with no elements.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

object JsonNullSerializer : KSerializer<JsonNull> {
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.descriptors.buildSerialDescriptor(
            "kotlinx.serialization.json.JsonNull",
            kotlinx.serialization.descriptors.SerialKind.ENUM,
            *arrayOf<SerialDescriptor>()
        ) {}

    override fun deserialize(decoder: Decoder): JsonNull {
        asJsonDecoder(decoder)
        // A not-null mark means the input holds something other than null, which is rejected with
        // offset 0.
        if (decoder.decodeNotNullMark()) throw MessageException("Expected 'null' literal", 0)
        return JsonNull
    }

    override fun serialize(encoder: Encoder, value: JsonNull) {
        asJsonEncoder(encoder)
        encoder.encodeNull()
    }
}
