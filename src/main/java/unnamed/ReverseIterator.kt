/*
 * Walks a descriptor's elements in order from the first. index counts down from elementsCount, so
 * with 3 elements next reads positions 0, 1, 2. Kind 0 yields element descriptors and any other
 * kind yields element names.
 */
package unnamed

class ReverseIterator(val collection: SerialDescriptor, val kind: Int) : Iterator<Any?> {

    var index = collection.elementsCount

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> {
                index > 0
            }
            else -> {
                index > 0
            }
        }
    }

    override fun next(): Any? {
        return when (kind) {
            0 -> {
                collection.getElementDescriptor(collection.elementsCount - index--)
            }
            else -> {
                collection.getElementName(collection.elementsCount - index--)
            }
        }
    }
}
