package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

// The JSON serializers (JsonNullSerializer, StringMapSerializer) run only under the Json format;
// these casts say so when another format calls them.

fun asJsonDecoder(decoder: Decoder): JsonDecoder =
    decoder as? JsonDecoder ?: throw IllegalStateException(
        "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ${decoder::class}"
    )

fun asJsonEncoder(encoder: Encoder): JsonEncoder =
    encoder as? JsonEncoder ?: throw IllegalStateException(
        "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ${encoder::class}"
    )

/** Serializer of a string-keyed map, the content of a JSON object. */
fun stringKeyMapSerializer(valueSerializer: KSerializer<JsonElement>): KSerializer<Map<String, JsonElement>> =
    kotlinx.serialization.builtins.MapSerializer(String.serializer(), valueSerializer)
