/*
 * Wraps a serializer so it also handles null. It writes a not-null mark and then the value, or
 * writes null, and on reading it checks the mark to decide whether to decode. Two wrappers are
 * equal, and hash alike, when their inner serializers are equal.
 */
package unnamed

public class NullableSerializer(val serializer: KSerializer<Any>) : KSerializer<Any?> {
    override val descriptor: SerialDescriptor = NullableSerialDescriptor(serializer.descriptor)
    override fun serialize(encoder: Encoder, value: Any?) {
        value?.let { encoder.encodeNotNullMark(); encoder.encodeSerializableValue(serializer, it) } ?: encoder.encodeNull()
    }
    override fun deserialize(decoder: Decoder): Any? {
        return if (decoder.decodeNotNullMark()) decoder.decodeSerializableValue(
            serializer
        ) else null
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as NullableSerializer
        if (serializer != other.serializer) return false
        return true
    }
    override fun hashCode(): Int = serializer.hashCode()
}
