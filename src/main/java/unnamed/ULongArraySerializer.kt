/*
 * Serializes a ULongArray as inline elements, writing each value as a signed Long and converting
 * it back with toULong when reading.
 */
package unnamed

import kotlin.ULong
import kotlin.ULongArray

object ULongArraySerializer : PrimitiveArraySerializer<ULong, ULongArray, ULongArrayBuilder>(ULongSerializer) {

    override fun ULongArray.collectionSize(): Int = size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ULongArrayBuilder, checkIndex: Boolean) {
        val longValue = decoder
            .decodeInlineElement(descriptor, index)
            .decodeLong()
        builder.ensureCapacity()
        // Values above Long.MAX_VALUE travel as negative longs; for example, ULong.MAX_VALUE is
        // written as -1 and read back unchanged.
        builder.buffer[builder.position++] = longValue.toULong()
    }

    override fun ULongArray.toBuilder(): ULongArrayBuilder {
        return ULongArrayBuilder().apply {
            buffer = this@toBuilder
            // position starts at the existing size, so decoded elements are appended after the
            // array's current contents.
            position = this@toBuilder.size
            ensureCapacity(10)
        }
    }

    override fun empty(): ULongArray {
        return ULongArray(0)
    }

    override fun writeContent(encoder: CompositeEncoder, content: ULongArray, size: Int) {
        for (i in 0 until size) {
            encoder
                .encodeInlineElement(descriptor, i)
                .encodeLong(content[i].toLong())
        }
    }
}
