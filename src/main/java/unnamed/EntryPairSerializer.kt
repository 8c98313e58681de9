/*
 * Picks the descriptor once, at construction: kind 1 describes a kotlin.Pair class with first and
 * second elements. Any other kind describes a map-kind kotlin.collections.Map.Entry with key and
 * value elements.
 */
package unnamed

/**
 * Serializer for a map entry or, when [kind] is 1, for a pair.
 */
class EntryPairSerializer(
    keySerializer: ElementSerializer<Any?>,
    valueSerializer: ElementSerializer<Any?>,
    val kind: Int
) : PairLikeSerializer<Any?, Any?, Any?, Any?>(keySerializer, valueSerializer) {

    override val descriptor: TypeDescriptor = when (kind) {
        1 -> CoroutineUtils.buildClassDescriptor("kotlin.Pair") {
            element("first", keySerializer.descriptor)
            element("second", valueSerializer.descriptor)
        }
        else -> CoroutineUtils.buildDescriptor("kotlin.collections.Map.Entry", StructureKinds.MAP) {
            element("key", keySerializer.descriptor)
            element("value", valueSerializer.descriptor)
        }
    }

}
