/*
 * Writes each integer type as its unsigned decimal value, quoted and escaped when quoted is set
 * and as a raw literal otherwise.
 */
package unnamed

class UnsignedJsonWriter(
    writer: PooledCharBuilder,
    private val quoted: Boolean
) : JsonWriter(writer) {

    override fun writeByte(value: Byte) {
        // The bit pattern is reinterpreted, so byte -1 is written as 255.
        val str = value.toUByte().toString()
        when {
            quoted -> writeEscapedString(str)
            else -> writeString(str)
        }
    }

    override fun writeShort(value: Short) {
        val str = value.toUShort().toString()
        when {
            quoted -> writeEscapedString(str)
            else -> writeString(str)
        }
    }

    override fun writeInt(value: Int) {
        val str = value.toUInt().toString()
        when {
            quoted -> writeEscapedString(str)
            else -> writeString(str)
        }
    }

    override fun writeLong(value: Long) {
        // Long -1 becomes 18446744073709551615, beyond what a signed long can hold.
        val str = value.toULong().toString()
        when {
            quoted -> writeEscapedString(str)
            else -> writeString(str)
        }

    }
}
