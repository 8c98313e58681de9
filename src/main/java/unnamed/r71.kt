package unnamed

class r71 {
    lateinit var a: CharArray

    var b: Int = 0

    /**
     * Grows when the total would reach the capacity. For example, length 10 plus 4 needs 14, so
     * the buffer becomes max(14, 20) = 20.
     */
    fun a(currentLength: Int, appendLength: Int) {
        val requiredCapacity = appendLength + currentLength
        if (a.size <= requiredCapacity) {
            val newCapacity = requiredCapacity.coerceAtLeast(currentLength * 2)
            a = a.copyOf(newSize = newCapacity)
        }
    }

    /** Returns the buffer to the shared pool while the pool stays under its size limit. */
    fun b() {
        val array = a
        synchronized(ao.a) {
            val pooled = ao.c
            // The array is dropped rather than pooled when adding it would reach the limit ao.d.
            if (array.size + pooled < ao.d) {
                ao.c = pooled + array.size
                ao.b.addLast(array)
            }
        }
    }

    fun c(text: String) {
        val appendLength = text.length
        if (appendLength == 0) {
            return
        }
        a(b, appendLength)
        text.toCharArray(
            destination = a,
            destinationOffset = b
        )
        b += appendLength
    }

    /**
     * Only the first b chars are used; the rest of the buffer is ignored.
     */
    override fun toString(): String {
        return String(
            chars = a,
            offset = 0,
            length = b
        )
    }
}
