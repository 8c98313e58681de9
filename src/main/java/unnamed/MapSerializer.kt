/*
 * Serializes maps with a HashMap builder when kind is 0 and a LinkedHashMap builder for any other
 * kind, so only non-zero kinds keep insertion order when decoding. build returns the builder map
 * itself, cast back and not copied.
 */
package unnamed

class MapSerializer(
    kSerializer: KSerializer<Any?>,
    vSerializer: KSerializer<Any?>,
    val kind: Int
) : MapSerializerBase(kSerializer, vSerializer) {

    /**
     * The descriptor's last argument is 1 only when kind is 1 and 0 for every other kind.
     */
    override val descriptor: MapSerialDescriptor =
        if (kind != 1) MapSerialDescriptor(kSerializer.descriptor, vSerializer.descriptor, 0)
        else MapSerialDescriptor(kSerializer.descriptor, vSerializer.descriptor, 1)

    override fun createBuilder(): Any = when (kind) {
        0 -> HashMap<Any?, Any?>()
        else -> LinkedHashMap<Any?, Any?>()
    }

    override fun builderSize(o: Any?): Int = when (kind) {
        // Counts two slots per entry, one for the key and one for the value, so a map with 3
        // entries gives 6.
        0 -> (o as HashMap<*, *>).size * 2
        else -> (o as LinkedHashMap<*, *>).size * 2
    }

    override fun builderIterator(o: Any?): Iterator<*> = when (kind) {
        0 -> (o as Map<*, *>).entries.iterator()
        else -> (o as Map<*, *>).entries.iterator()
    }

    override fun collectionSize(o: Any?): Int = when (kind) {
        0 -> (o as Map<*, *>).size
        else -> (o as Map<*, *>).size
    }

    // The builder is created as a copy of the given map.
    override fun toBuilder(o: Any?): Any = when (kind) {
        0 -> HashMap<Any?, Any?>(o as Map<Any?, Any?>)
        else -> LinkedHashMap<Any?, Any?>(o as Map<Any?, Any?>)
    }

    override fun build(o: Any?): Any = when (kind) {
        0 -> o as HashMap<*, *>
        else -> o as LinkedHashMap<*, *>
    }

}
