package unnamed

class UIntListBuffer : PrimitiveArrayBuilder<UIntArray>() {
    var array: UIntArray = UIntArray(0)
    override var position: Int = 0

    override fun build(): UIntArray {
        // Copies only the first position elements, so spare capacity never leaks into the
        // snapshot.
        return array.copyOf(position)
    }

    // Grows the buffer to at least the requested size, doubling it where that is larger
    override fun ensureCapacity(requestedSize: Int) {
        if (array.size < requestedSize) {
            // For example, size 10 and a request for 12 gives 20, while a request for 25 gives 25.
            val copy = array.copyOf(requestedSize.coerceAtLeast(array.size * 2))
            array = copy
        }
    }

    fun getSize(): Int {
        return position
    }
}
