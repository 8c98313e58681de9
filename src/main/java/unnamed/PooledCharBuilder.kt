package unnamed

class PooledCharBuilder {
    lateinit var chars: CharArray

    var length: Int = 0

    /**
     * Grows when the total would reach the capacity. For example, length 10 plus 4 needs 14, so
     * the buffer becomes max(14, 20) = 20.
     */
    fun ensureCapacity(currentLength: Int, appendLength: Int) {
        val requiredCapacity = appendLength + currentLength
        if (chars.size <= requiredCapacity) {
            val newCapacity = requiredCapacity.coerceAtLeast(currentLength * 2)
            chars = chars.copyOf(newSize = newCapacity)
        }
    }

    /** Returns the buffer to the shared pool while the pool stays under its size limit. */
    fun recycle() {
        val array = chars
        synchronized(JsonPool.lock) {
            val pooled = JsonPool.poolSize
            // The array is dropped rather than pooled when adding it would reach the limit JsonPool.maxPoolSize.
            if (array.size + pooled < JsonPool.maxPoolSize) {
                JsonPool.poolSize = pooled + array.size
                JsonPool.pool.addLast(array)
            }
        }
    }

    fun append(text: String) {
        val appendLength = text.length
        if (appendLength == 0) {
            return
        }
        ensureCapacity(length, appendLength)
        text.toCharArray(
            destination = chars,
            destinationOffset = length
        )
        length += appendLength
    }

    /**
     * Only the first length chars are used; the rest of the buffer is ignored.
     */
    override fun toString(): String {
        return String(
            chars = chars,
            offset = 0,
            length = length
        )
    }
}
