@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Descriptor of an inline (value) class: one element, reported as inline.
 */
class InlineClassDescriptor(
    name: String,
    generatedSerializer: GeneratedSerializer<*>
) : PluginGeneratedSerialDescriptor(name, generatedSerializer, 1) {
    override val isInline: Boolean get() = true

    override fun hashCode(): Int = super.hashCode() * 31

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineClassDescriptor) return false
        return other.isInline && super.equals(other)
    }
}

/** Inline descriptor whose one element is [primitiveSerializer] (UInt over Int, ...). */
@Suppress("UNCHECKED_CAST")
fun InlinePrimitiveDescriptor(name: String, primitiveSerializer: KSerializer<*>): SerialDescriptor =
    InlineClassDescriptor(name, UnsupportedSerializer(primitiveSerializer as KSerializer<Any>))
