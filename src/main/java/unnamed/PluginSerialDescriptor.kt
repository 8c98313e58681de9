/*
 * Describes an enum type for serialization. Its kind is always SerialKind.ENUM, and its element
 * descriptors are built lazily by ElementDescriptorsInitializer from the element count, the name
 * and this descriptor. Equality, hashing and toString read only the serial name and the element
 * names.
 */
package unnamed

class PluginSerialDescriptor(
    name: String,
    elementsCount: Int
) : PluginGeneratedSerialDescriptor(name, null, elementsCount) {

    val enumKind: kotlinx.serialization.descriptors.SerialKind.ENUM = kotlinx.serialization.descriptors.SerialKind.ENUM

    val elementDescriptors: Lazy<Any?> =
        lazy(ElementDescriptorsInitializer(elementsCount, name, this))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // Any TypeDescriptor of ENUM kind can be equal, not only this class, when its serial name
        // and elementNameSet result match.
        if (other !is TypeDescriptor) return false
        if (other.kind !== kotlinx.serialization.descriptors.SerialKind.ENUM) return false
        if (serialName != other.serialName) return false
        if (elementNameSet(this) != elementNameSet(other)) return false
        return true
    }

    /**
     * The first call runs the lazy initializer, and an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getElementDescriptor(index: Int): TypeDescriptor =
        (elementDescriptors.value as Array<TypeDescriptor>)[index]

    override val kind: DescriptorKind get() = enumKind

    override fun hashCode(): Int {
        val result = serialName.hashCode()
        var namesHash = 1
        // Names are folded from 1 with multiplier 31, with null counting as 0, so names A, B give
        // (31 + h(A)) * 31 + h(B). That is then combined with the serial name's hash.
        val names = ReverseIterator(this, 1)
        while (names.hasNext()) {
            val elementName = names.next() as String?
            namesHash = namesHash * 31 + (elementName?.hashCode() ?: 0)
        }
        return result * 31 + namesHash
    }

    /**
     * Produces text such as Color(RED, GREEN): the serial name, then the element names separated
     * by commas.
     */
    override fun toString(): String =
        DualIterable<String>(this, 1).joinToString(", ", "$serialName(", ")")
}
