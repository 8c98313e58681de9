/*
 * Describes a map for kotlinx.serialization by name, key descriptor and value descriptor. Equality
 * and hashing cover all three, and any non-negative index resolves by its parity.
 */
package unnamed

/**
 * Descriptor of a map: elements alternate key (even index) and value (odd index).
 */
open class MapLikeDescriptor(
    override val serialName: String,
    val keyDescriptor: SerialDescriptor,
    val valueDescriptor: SerialDescriptor
) : SerialDescriptor {
    override val kind: SerialKind get() = kotlinx.serialization.descriptors.StructureKind.MAP

    /**
     * Two slots, key and value, stand for every entry; indices beyond 1 still pass the checks, and
     * names are those indices in decimal.
     */
    override val elementsCount: Int = 2

    override fun getElementName(index: Int): String = index.toString()

    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid map index")

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        // Index 4 is the third entry's key and gets keyDescriptor; index 5 gets valueDescriptor.
        return if (index % 2 == 0) keyDescriptor else valueDescriptor
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapLikeDescriptor) return false
        return serialName == other.serialName && keyDescriptor == other.keyDescriptor &&
            valueDescriptor == other.valueDescriptor
    }

    /**
     * Mixes the same three parts as equals, so equal descriptors hash alike.
     */
    override fun hashCode(): Int {
        var result = serialName.hashCode()
        result = 31 * result + keyDescriptor.hashCode()
        return 31 * result + valueDescriptor.hashCode()
    }

    override fun toString(): String = "$serialName($keyDescriptor, $valueDescriptor)"
}
