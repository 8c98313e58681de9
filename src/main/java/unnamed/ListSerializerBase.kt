/*
 * Decodes a list-like value by creating a builder, reading each element index the decoder reports
 * into it until the end marker, and then turning the builder into the result with build.
 * Subclasses supply the builder and the reading of each element.
 */
package unnamed

public abstract class ListSerializerBase : ValueSerializer<Any?> {

    abstract fun readElement(
        decoder: StructureDecoder,
        index: Int,
        builder: Any?,
        checkIndex: Boolean
    )

    abstract fun createBuilder(): Any?
    abstract fun builderSize(builder: Any?): Int
    override fun deserialize(decoder: ValueDecoder): Any? = decodeElements(decoder)

    fun decodeElements(decoder: ValueDecoder): Any? {
        val builder = createBuilder()
        val startIndex = builderSize(builder)
        val composite = decoder.beginStructure(descriptor)
        loop@ while (true) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 marks the end of the structure
            if (index == -1) break@loop
            // Indices are shifted by the builder's starting size, so with two entries already
            // present, decoded index 0 is stored at position 2.
            readElement(composite, startIndex + index, builder, true)
        }
        composite.endStructure(descriptor)
        return build(builder)
    }

    abstract fun builderIterator(builder: Any?): Iterator<*>
    abstract fun collectionSize(builder: Any?): Int
    abstract fun toBuilder(collection: Any?): Any?
    abstract fun build(builder: Any?): Any?
}
