package unnamed

internal class ULongArrayBuilder : ArrayBuilders() {
    private lateinit var data: LongArray

    override var count: Int = 0

    override fun snapshot(): ULongArray = data.copyOf(count).asULongArray()

    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            // Capacity at least doubles, so a size of 4 needing 5 grows to 8.
            data = data.copyOf(requiredCapacity.coerceAtLeast(data.size * 2))
        }
    }
}
