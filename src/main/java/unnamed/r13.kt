package unnamed

class r13(elementSerializer: f81<UByte>) :
    s62<UByte, UByteArray, q13>(elementSerializer) {

    override fun d(content: UByteArray): Int = content.size

    /**
     * Decodes the byte at index and appends it at position b of the builder, then advances b.
     */
    override fun f(decoder: es, index: Int, builder: q13, checkIndex: Boolean) {
        val element = decoder.e(b, index).E().toUByte()
        q62.c(builder)
        builder.a[builder.b++] = element
    }

    /**
     * The builder starts at the content's length.
     */
    override fun g(content: UByteArray): q13 {
        val builder = q13()
        builder.a = content
        builder.b = content.size
        builder.b(10)
        return builder
    }

    override fun j(): UByteArray = UByteArray(0)

    /**
     * Only the first size elements are written.
     */
    override fun k(encoder: gs, content: UByteArray, size: Int) {
        for (i in 0 until size) {
            encoder.r(b, i).h(content[i].toByte())
        }
    }

    companion object {
        @JvmField
        val c = r13(s13.a)
    }
}
