package unnamed

import kotlinx.serialization.builtins.serializer

/**
 * Serializes kotlin.Unit by delegating to an object serializer for it.
 */
public object UnitValueSerializer : ValueSerializer<Unit> {
    /**
     * Unit is a singleton, so a serializer for that single object covers every value.
     */
    val delegate = Unit.serializer()

    override val descriptor: TypeDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: ValueEncoder, value: Unit) {
        delegate.serialize(encoder, value)
    }

    /**
     * The delegate's result is dropped; this always yields Unit.
     */
    override fun deserialize(decoder: ValueDecoder) {
        delegate.deserialize(decoder)
    }
}
