/*
 * Describes a class-like type by copying its per-element data out of an ElementsBuilder into
 * parallel arrays indexed by element position. Lookups by index read those arrays directly, and
 * lookups by name go through a name-to-index map built once. Equality compares the serial name,
 * the type parameters, the element count and each element's serial name and kind. The hash code is
 * computed lazily by hashCodeImpl from the type parameters.
 */
package unnamed

class SerialDescriptor3(
    override val serialName: String,
    override val kind: SerialKind2,
    override val elementsCount: Int,
    typeParameters: List<TypeDescriptor>,
    builder: ElementsBuilder
) : TypeDescriptor, SerialDescriptorExtra {
    override val annotations: List<Annotation> = builder.annotations

    /**
     * The hash set serves membership checks, while names keeps the ordered copy used for index
     * lookups.
     */
    override val elementNames: Set<String> = builder.elementNames.toHashSet()

    private val names: Array<String> = builder.elementNames.toTypedArray()

    private val descriptors: Array<TypeDescriptor> =
        builder.descriptors.toDescriptorArray()

    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()

    /**
     * Despite its name this is a per-element flag array: entry i is true when element i is
     * optional.
     */
    private val numOptionals: BooleanArray = builder.elementOptionals.toBooleanArray()
    /**
     * If a name appears twice, the later index wins, because associate keeps the last pair for a
     * key.
     */
    private val elementIndices: Map<String, Int> = names.withIndex().associate { it.value to it.index }
    private val typeParameterDescriptors: Array<TypeDescriptor> =
        typeParameters.toDescriptorArray()

    private val lazyHashCode: Lazy<Int> = lazy { hashCodeImpl(typeParameterDescriptors) }

    override val isNullable: Boolean get() {
        return false
    }

    override fun getElementIndex(name: String): Int {
        // -3 marks a name that is not an element of this descriptor
        return elementIndices[name] ?: -3
    }

    /**
     * An out-of-range index throws ArrayIndexOutOfBoundsException, and the other index accessors
     * behave the same way.
     */
    override fun getElementName(index: Int): String {
        return names[index]
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return elementAnnotations[index]
    }

    override fun getElementDescriptor(index: Int): TypeDescriptor {
        return descriptors[index]
    }

    override fun isElementOptional(index: Int): Boolean {
        return numOptionals[index]
    }

    override val isInline: Boolean get() {
        return false
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is SerialDescriptor3 &&
                serialName == other.serialName &&
                typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) && // Contentual equality of type descriptors
                elementsCount == other.elementsCount &&
                (0 until elementsCount).all {
                    // Element descriptors are compared only by serial name and kind, not by their
                    // full structure.
                    getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName &&
                            getElementDescriptor(it).kind == other.getElementDescriptor(it).kind
                }
    }

    /**
     * The value is computed on first call and then reused; lazy's default mode synchronizes that
     * first computation.
     */
    override fun hashCode(): Int = lazyHashCode.value

    override fun toString(): String {
        // For example, serialName Point with elements x and y of serial name kotlin.Int prints
        // Point(x: kotlin.Int, y: kotlin.Int).
        return (0 until elementsCount).joinToString(
            prefix = "$serialName(",
            postfix = ")"
        ) { i -> getElementName(i) + ": " + getElementDescriptor(i).serialName }
    }
}
