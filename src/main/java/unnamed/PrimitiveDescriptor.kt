/*
 * Describes a single primitive value: every element query fails, and equality rests only on serial
 * name and kind.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind

/**
 * Descriptor of a primitive value under its serial name; it has no elements. Built by the
 * builtin primitive serializers (BooleanSerializer, ByteSerializer, ...).
 */
class PrimitiveDescriptor(override val serialName: String, override val kind: PrimitiveKind) : SerialDescriptor {
    override val elementsCount: Int get() = 0

    override fun getElementName(index: Int): String = noElements()

    override fun getElementIndex(name: String): Int = noElements()

    override fun isElementOptional(index: Int): Boolean = noElements()

    override fun getElementDescriptor(index: Int): SerialDescriptor = noElements()

    override fun getElementAnnotations(index: Int): List<Annotation> = noElements()

    /**
     * Two descriptors with the same serial name and kind are equal even if built separately.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is PrimitiveDescriptor && serialName == other.serialName && kind == other.kind

    /**
     * Hashes the same two fields that equals compares, so equal descriptors share a hash.
     */
    override fun hashCode(): Int = serialName.hashCode() + 31 * kind.hashCode()

    override fun toString(): String = "PrimitiveDescriptor($serialName)"

    /**
     * Returning Nothing lets this one throwing helper stand in for each accessor's return type.
     */
    private fun noElements(): Nothing = throw IllegalStateException("Primitive descriptor does not have elements")
}
