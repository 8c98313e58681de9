package unnamed

class IntArrayBuilder : ArrayBuilders() {
    lateinit var data: IntArray
    override var size: Int = 0

    /**
     * Copies only the filled prefix, not the spare capacity.
     */
    override fun toArray(): Any = data.copyOf(size)
    /**
     * Grows to at least double the size. For example, length 4 asked for 5 becomes 8, which keeps
     * repeated appends cheap.
     */
    override fun ensureCapacity(requested: Int) {
        val current = data
        if (current.size < requested) {
            data = current.copyOf(requested.coerceAtLeast(current.size * 2))
        }
    }
}
