/*
 * Appends JSON text for numbers and strings to a PooledCharBuilder. It writes either through
 * append or straight into the builder's chars array, after ensureCapacity, and then moves the
 * builder's length forward. writeEscapedString copies the whole string between quotes in one pass,
 * and rewrites the tail with escapes only once JsonEscapeUtils flags a char.
 */
package unnamed

open class JsonWriter(val writer: PooledCharBuilder) {
    /**
     * Set by resetFirst and cleared by clearFirst; no code in this class reads it.
     */
    var first = true

    open fun resetFirst() { first = true }

    open fun clearFirst() { first = false }

    open fun beginObject() {}

    open fun endObject() {}

    open fun writeByte(v: Byte) {
        writer.append(v.toLong().toString())
    }

    fun writeChar(v: Char) {
        writer.ensureCapacity(writer.length, 1)
        writer.chars[writer.length++] = v
    }

    open fun writeInt(v: Int) {
        writer.append(v.toLong().toString())
    }

    open fun writeLong(v: Long) {
        writer.append(v.toString())
    }

    fun writeString(v: String) {
        writer.append(v)
    }

    open fun writeShort(v: Short) {
        writer.append(v.toLong().toString())
    }

    fun writeEscapedString(value: String) {
        with(writer) {
            // Reserves room for the raw string and its two quotes up front, so a string that needs
            // no escapes is copied and closed with no further capacity check.
            ensureCapacity(length, value.length + 2)
            val chars = this.chars
            var l = length
            chars[l++] = '"'
            value.toCharArray(chars, l)

            l += value.length

            // Scans only the copied region, from the char after the opening quote to the end of
            // the copy.
            for (i in l - value.length until l) {
                @Suppress("NAME_SHADOWING")
                val char = chars[i]

                if (char.code < JsonEscapeUtils.escapeFlags.size &&
                    JsonEscapeUtils.escapeFlags[char.code] != 0.toByte()) {
                    // found a char which can be escaped, re-write the rest of the string while escaping chars;
                    // the buffer may be reallocated, so the current array is read on every write
                    var oDst = i

                    // j is the flagged char's index in value: if the copy starts at 5 and a flag
                    // is found at 7, j begins at 2 and oDst overwrites the buffer from 7 on.
                    for (j in (i - (l - value.length)) until value.length) {
                        ensureCapacity(oDst, 2)

                        @Suppress("NAME_SHADOWING")
                        val char = value[j]
                        if (char.code < JsonEscapeUtils.escapeFlags.size) {
                            val escapeCode: Byte = JsonEscapeUtils.escapeFlags[char.code]
                            when (escapeCode.toInt()) {
                                0 -> this.chars[oDst++] = char
                                1 -> {
                                    val replacement: String = JsonEscapeUtils.escapeTable[char.code]!!
                                    ensureCapacity(oDst, replacement.length)
                                    replacement.toCharArray(this.chars, oDst)
                                    oDst += replacement.length
                                    length = oDst
                                }
                                else -> {
                                    this.chars[oDst] = '\\'
                                    // Any flag other than 0 or 1 is itself the escape letter, so a
                                    // flag equal to the code of 'n' writes a backslash then n.
                                    this.chars[oDst + 1] = escapeCode.toInt().toChar()
                                    oDst += 2
                                    length = oDst
                                }
                            }
                        } else {
                            this.chars[oDst++] = char
                        }
                    }

                    // Length is set here, after the closing quote, so it also covers chars copied
                    // by the plain branch, which never updates it.
                    ensureCapacity(oDst, 1)
                    this.chars[oDst] = '"'
                    length = oDst + 1
                    return
                }
            }
            chars[l++] = '"'

            length = l
        }
    }
}
