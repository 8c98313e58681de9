/*
 * Each iterator() call builds a new ReverseIterator over source: mode 0 when type is 0, otherwise
 * 1.
 */
package unnamed

class DualIterable<T>(
    val source: SerialDescriptor,
    val type: Int
) : Iterable<T> {
    override fun iterator(): Iterator<T> {
        return when (type) {
            0 -> ReverseIterator(source, 0) as Iterator<T>
            else -> ReverseIterator(source, 1) as Iterator<T>
        }
    }
}
