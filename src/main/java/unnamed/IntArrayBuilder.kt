package unnamed

/**
 * The data array must be set before ensureCapacity or build is called, or the lateinit access
 * throws.
 */
class IntArrayBuilder : PrimitiveArrayBuilder<IntArray>() {
    lateinit var data: IntArray
    var size: Int = 0
    override val position: Int get() = size

    override fun build(): IntArray = data.copyOf(size)
    /**
     * Growth is to the larger of the request and double the length, so requesting 5 on length 4
     * gives 8.
     */
    override fun ensureCapacity(requested: Int) {
        val current = data
        if (current.size < requested) {
            data = current.copyOf(requested.coerceAtLeast(current.size * 2))
        }
    }
}
