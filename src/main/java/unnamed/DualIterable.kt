package unnamed

class DualIterable<T>(
    val source: ElementSource,
    val type: Int
) : Iterable<T> {
    override fun iterator(): Iterator<T> {
        return when (type) {
            // Any type other than 0 is treated as 1.
            0 -> ReverseIterator<T>(source, 0)
            else -> ReverseIterator<T>(source, 1)
        }
    }
}
