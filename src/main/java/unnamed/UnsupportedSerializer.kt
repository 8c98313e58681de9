/*
 * Reports its element serializer as its only child and has no type parameters. Reading its
 * descriptor, encoding or decoding throws IllegalStateException with "unsupported".
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

class UnsupportedSerializer(val elementSerializer: KSerializer<Any>) : GeneratedSerializer<Any> {
	override val descriptor: SerialDescriptor
		get() = error("unsupported")

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(elementSerializer)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return EMPTY_SERIALIZERS
	}

	override fun deserialize(decoder: Decoder): Any {
		error("unsupported")
	}

	override fun serialize(encoder: Encoder, value: Any) {
		error("unsupported")
	}
}
