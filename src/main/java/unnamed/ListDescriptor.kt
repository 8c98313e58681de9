/*
 * Describes a list-shaped value for kotlinx.serialization. Every non-negative index resolves to
 * the same element descriptor, and element names are the index in decimal. Equality and hashing
 * rest on the element descriptor and the name that listKind selects.
 */
package unnamed

/**
 * Descriptor of a list-like value with one element descriptor. Kind 0 describes kotlin.Array and
 * kind 1 kotlin.collections.ArrayList; other kinds name themselves (see PrimitiveArrayDescriptor).
 */
open class ListDescriptor(val elementDescriptor: SerialDescriptor, val listKind: Int) : SerialDescriptor {
    override val serialName: String
        get() = if (listKind == 0) "kotlin.Array" else "kotlin.collections.ArrayList"

    override val kind: SerialKind get() = kotlinx.serialization.descriptors.StructureKind.LIST

    /**
     * One element slot stands for all list entries; the index checks reject only negatives, so
     * index 7 still returns elementDescriptor.
     */
    override val elementsCount: Int = 1

    override fun getElementName(index: Int): String = index.toString()

    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid list index")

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
        return elementDescriptor
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListDescriptor) return false
        // listKind counts only through serialName, so in this class any two non-zero kinds with
        // equal element descriptors are equal.
        return elementDescriptor == other.elementDescriptor && serialName == other.serialName
    }

    override fun hashCode(): Int = elementDescriptor.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "$serialName($elementDescriptor)"
}
