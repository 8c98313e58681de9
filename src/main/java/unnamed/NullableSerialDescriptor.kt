/*
 * Wraps a serial descriptor to mark its type nullable, passing every element query, the kind, the
 * annotations and the inline flag through to the original.
 */
package unnamed

class NullableSerialDescriptor(val original: SerialDescriptor) : SerialDescriptor, SerialDescriptorExtra {

    /**
     * The trailing question mark keeps the name distinct from the wrapped one, so kotlin.Int
     * becomes kotlin.Int?.
     */
    override val serialName: String = original.serialName + "?"

    override val elementNames: Set<String> = elementNameSet(original)

    override val isNullable: Boolean
        get() = true

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)

    /**
     * Two wrappers are equal when their originals are equal, so wrapping the same descriptor twice
     * gives equal objects, while a bare original never equals its wrapper.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is NullableSerialDescriptor)
            return false

        return original == other.original
    }

    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)

    override val annotations: List<Annotation>
        get() = original.annotations

    override val kind: SerialKind2
        get() = original.kind

    /**
     * Derived only from the original, matching equals.
     */
    override fun hashCode(): Int = original.hashCode() * 31

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override val isInline: Boolean
        get() = original.isInline

    override fun toString(): String = "$original?"
}
