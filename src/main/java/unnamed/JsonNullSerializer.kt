package unnamed

object JsonNullSerializer : KSerializer<JsonNull> {
    override val descriptor: SerialDescriptor =
        CoroutineUtils.U(
            "kotlinx.serialization.json.JsonNull",
            SerialKinds.a,
            arrayOf<SerialDescriptor>()
        ) {}

    override fun deserialize(decoder: Decoder): JsonNull {
        DefinitionRegistry.b(decoder)
        // Throws when the decoder reports a non-null value, the same check NullableSerializer
        // makes.
        if (decoder.C()) throw MessageException("Expected 'null' literal", 0)
        return JsonNull
    }

    override fun serialize(encoder: Encoder, value: JsonNull) {
        DefinitionRegistry.c(encoder)
        encoder.u()
    }
}
