/*
 * Base for list serializers that share one element serializer. serialize writes the declared size
 * and then elements in iterator order. Decoding hands each element and its index to the subclass's
 * insertElement.
 */
package unnamed

public abstract class ElementListSerializer<E, L : MutableCollection<E?>, B : MutableList<E?>>(
  public val elementSerializer: KSerializer<E>,
) : ListSerializerBase<E, L, B>() {
  protected abstract fun insertElement(index: Int, builder: B, element: E?)

  override fun readElement(
    decoder: CompositeDecoder,
    index: Int,
    builder: B,
    checkIndex: Boolean,
  ) {
    // Passing null as the previous value decodes each element fresh instead of merging it into an
    // existing one.
    val element: E? = decoder.decodeSerializableElement(descriptor, index, elementSerializer, null)
    insertElement(index, builder, element)
  }

  override fun serialize(encoder: Encoder, value: L) {
    val size = collectionSize(value)
    val desc = descriptor
    val composite = encoder.beginCollection(desc, size)
    val iterator = collectionIterator(value)
    // Exactly size elements are pulled from the iterator, one per index from 0.
    repeat(size) {
      composite.encodeSerializableElement(
        descriptor,
        it,
        elementSerializer,
        iterator.next()
      )
    }
    composite.endStructure(desc)
  }
}
