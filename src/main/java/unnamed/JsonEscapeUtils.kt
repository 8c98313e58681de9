/*
 * Writes a string as a quoted JSON string literal, escaping characters through a lookup table
 * built once when the object initializes. A character is replaced only if its code is below the
 * table size and its entry is non-null; everything else, including all non-ASCII text, is copied
 * as is. escapeFlags holds, at the same indexes, 1 for control characters without a short form, or
 * the letter of the short escape.
 */
package unnamed

object JsonEscapeUtils {

    @JvmField
    val escapeTable: Array<String?>
    @JvmField
    val escapeFlags: ByteArray

    init {
        // Escapes for ASCII control characters, the quote and the backslash
        val table = arrayOfNulls<String>('\\'.code + 1)
        for (c in 0..31) {
            table[c] =
                    "\\u" + toHexDigit(c shr 12) + toHexDigit(c shr 8) + toHexDigit(c shr 4) + toHexDigit(
                            c
                    )
        }

        table['"'.toInt()] = "\\\""
        table['\\'.toInt()] = "\\\\"

        table['\t'.toInt()] = "\\t"
        table['\b'.toInt()] = "\\b"
        table['\n'.toInt()] = "\\n"
        table['\r'.toInt()] = "\\r"
        table['\u000c'.toInt()] = "\\f"

        escapeTable = table

        val flag = ByteArray('\\'.code + 1)

        for (c in 0..31) {
            flag[c] = 1
        }

        flag['"'.toInt()] = '"'.toByte()
        flag['\\'.toInt()] = '\\'.toByte()

        flag['\t'.toInt()] = 't'.toByte()
        flag['\b'.toInt()] = 'b'.toByte()
        flag['\n'.toInt()] = 'n'.toByte()
        flag['\r'.toInt()] = 'r'.toByte()
        flag['\u000c'.toInt()] = 'f'.toByte()

        escapeFlags = flag
    }

    @JvmStatic
    fun appendEscaped(builder: StringBuilder, value: String) {
        builder.append('"')

        val length = value.length
        var start = 0

        for (i in 0 until length) {

           val code = value[i].code

            if (code < escapeTable.size) {
                if (escapeTable[code] != null) {
                    // Found a character that needs escaping.

                    // Flush the characters before the one to be escaped
                    builder.append(value, start, i)
                    // write escaped char
                    builder.append(escapeTable[code])
                    // text up to and including i is written,
                    // so continue after i
                    start = i + 1
                }
            }
        }

        // start stays 0 only when nothing was escaped, so the whole value is appended in one call.
        if (start != 0) {
            builder.append(value, start, value.length)
        } else {
            builder.append(value)
        }

        builder.append('"')
    }

    @JvmStatic
    fun toHexDigit(i: Int): Char {
        val indexValue = i and 0xF
        return Char(if (indexValue < 10) indexValue + '0'.code else (indexValue - 10) + 'a'.code
        )
    }
}
