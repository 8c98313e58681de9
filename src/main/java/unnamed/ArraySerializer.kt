/*
 * Serializes Array<E?> values through the collection serializer base. While reading, it uses an
 * ArrayList as the mutable builder, then converts that list back to a typed array at the end.
 */
package unnamed

import kotlin.reflect.KClass

class ArraySerializer<E>(val eClass: KClass<E & Any>, eSerializer: ValueSerializer<E>) :
    CollectionSerializerBase<Array<E?>, E?, ArrayList<E?>>(eSerializer) {
    override val descriptor: TypeDescriptor = ListDescriptor(eSerializer.descriptor, 0)

    override fun collectionSize(collection: Array<E?>): Int = collection.size

    override fun toBuilder(collection: Array<E?>): ArrayList<E?> = ArrayList<E?>(collection.asList())

    override fun collectionIterator(collection: Array<E?>): Iterator<E?> = collection.iterator()

    override fun builderSize(builder: ArrayList<E?>): Int = builder.size

    // Copies into an array whose runtime component type is the element class.
    @Suppress("UNCHECKED_CAST")
    override fun toResult(builder: ArrayList<E?>): Array<E?> {
        return builder.toArray(java.lang.reflect.Array.newInstance(eClass.java, builder.size) as Array<E?>)
    }

    override fun builder(): ArrayList<E?> = ArrayList<E?>()

    /**
     * ArrayList.add(index, …) shifts later elements right, so index must lie between 0 and the
     * current size, or it throws IndexOutOfBoundsException.
     */
    override fun insert(builder: ArrayList<E?>, index: Int, element: E?) {
        builder.add(index, element)
    }
}
