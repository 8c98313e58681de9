package unnamed

import kotlin.ranges.coerceAtLeast

class DoubleArrayBuilder : ArrayBuilders() {
    var buffer = DoubleArray(0)

    var size: Int = 0

    override fun a(): Any {
        return buffer.copyOf(size)
    }

    /**
     * Grows to at least double the size, e.g. 5 becomes 10 when 7 is needed.
     */
    override fun b(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            buffer =
                buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun d(): Int = size

}
