/*
 * Serializes maps as flat collections in which each entry takes two consecutive element indices,
 * the key at i and the value at i + 1. Decoding enters through readElement, which casts the
 * builder to a mutable map and passes it to readMapEntry. Encoding takes its size from
 * collectionSize and its entries from builderIterator.
 */
package unnamed

abstract class MapSerializerBase(
    val keySerializer: ElementSerializer<Any?>,
    val valueSerializer: ElementSerializer<Any?>
) : ListSerializerBase() {
    @Suppress("UNCHECKED_CAST")
    final override fun readElement(decoder: ElementDecoder, index: Int, builder: Any?, checkIndex: Boolean) {
        readMapEntry(decoder, index, builder as MutableMap<Any?, Any?>, checkIndex)
    }

    fun readMapEntry(decoder: ElementDecoder, index: Int, builder: MutableMap<Any?, Any?>, checkIndex: Boolean) {
        val descriptor = descriptor
        val key = decoder.decodeSerializableElement(descriptor, index, keySerializer, null)
        val vIndex: Int
        // With checkIndex the decoder reports the value's index, which must be index + 1, or an
        // IllegalArgumentException is thrown. Without it, a key at 4 means a value at 5.
        if (checkIndex) {
            val valueIndex = decoder.decodeElementIndex(descriptor)
            if (valueIndex != index + 1) throw IllegalArgumentException("Value must follow key in a map, index for key: $index, returned index for value: $valueIndex")
            vIndex = valueIndex
        } else vIndex = index + 1
        // For a key already present, a non-primitive value type is decoded with the old value
        // passed in as the previous value. A primitive value type, or a new key, decodes with
        // null. Either way the result replaces the map entry.
        builder[key] = if (builder.containsKey(key) && valueSerializer.descriptor.kind !is PrimitiveTypeKind) decoder.decodeSerializableElement(
            descriptor,
            vIndex,
            valueSerializer,
            builder.getValue(key)
        ) else decoder.decodeSerializableElement(descriptor, vIndex, valueSerializer, null)
    }

    override fun serialize(encoder: ValueEncoder, value: Any?) {
        val size = collectionSize(value)
        val descriptor = descriptor
        val composite = encoder.beginCollection(descriptor, size)
        val data = builderIterator(value)

        var index = 0
        while (data.hasNext()) {
            val next = data.next() as Map.Entry<*, *>
            val key = next.key
            val p: Any? = next.value
            val indexCopy = index
            // The index advances by 2 per entry, so entries use 0 and 1, then 2 and 3, and n
            // entries fill indices 0 to 2n - 1.
            index += 2
            composite.encodeSerializableElement(descriptor, indexCopy, keySerializer, key)
            composite.encodeSerializableElement(descriptor, indexCopy + 1, valueSerializer, p)
        }

        composite.endStructure(descriptor)
    }
}
