/*
 * Serializes a StringMap as a JSON object of string keys to JsonElement values. Both directions go
 * through a string-keyed map serializer, and the decoded map is wrapped in StringMap.
 */
package unnamed

import kotlinx.serialization.builtins.serializer

object StringMapSerializer : KSerializer<StringMap> {

    override val descriptor: SerialDescriptor = StringMapDescriptor

    override fun deserialize(decoder: Decoder): StringMap {
        asJsonDecoder(decoder)
        String.serializer()
        // The cast to Map<String, JsonElement> is unchecked, so no entry is checked at this point.
        val value = stringKeyMapSerializer(JsonElementSerializer).deserialize(decoder) as Map<String, JsonElement>
        return StringMap(value)
    }

    override fun serialize(encoder: Encoder2, value: StringMap) {
        asJsonEncoder(encoder)
        String.serializer()
        stringKeyMapSerializer(JsonElementSerializer).serialize(encoder, value)
    }
}
