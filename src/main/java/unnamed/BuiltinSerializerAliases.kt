/*
 * Binds serializers to top-level values under the names other code uses: the primitive and array
 * ones come from kotlinx-serialization's builtin factories, aliased on import so their names stay
 * free for these values.
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, ExperimentalUnsignedTypes::class)

package unnamed

import kotlinx.serialization.builtins.CharArraySerializer as charArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer as intArraySerializer
import kotlinx.serialization.builtins.UShortArraySerializer as uShortArraySerializer
import kotlinx.serialization.builtins.serializer

// Builtin serializers that the decompiled files name but that no file here holds; each is the
// served kotlinx-serialization's own builtin.
val IntSerializer: KSerializer<Int> = Int.serializer()
val LongSerializer: KSerializer<Long> = Long.serializer()
val ShortSerializer: KSerializer<Short> = Short.serializer()
val UByteSerializer: KSerializer<UByte> = UByte.serializer()
val CharArraySerializer: KSerializer<CharArray> = charArraySerializer()
val IntArraySerializer: KSerializer<IntArray> = intArraySerializer()
val UShortArraySerializer: KSerializer<UShortArray> = uShortArraySerializer()
val JsonElementSerializer: KSerializer<JsonElement> = JsonElement.serializer()
/**
 * Only the descriptor is kept, that of the JsonObject serializer, which describes a map of String
 * keys to JSON elements.
 */
val StringMapDescriptor: SerialDescriptor = kotlinx.serialization.json.JsonObject.serializer().descriptor
