/*
 * Collects doubles in a buffer that grows geometrically, and build copies out only the first size
 * entries.
 */
package unnamed

import kotlin.ranges.coerceAtLeast

class DoubleArrayBuilder : PrimitiveArrayBuilder<DoubleArray>() {
    var buffer = DoubleArray(0)

    var size: Int = 0

    override fun build(): DoubleArray {
        return buffer.copyOf(size)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grows to twice the current length or to the requirement, whichever is larger: a
            // length of 4 that needs 5 becomes 8, and an empty buffer jumps straight to the
            // requirement.
            buffer =
                buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    override val position: Int get() = size

}
