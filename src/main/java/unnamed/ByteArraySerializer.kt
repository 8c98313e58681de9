/*
 * Serializes byte arrays one element at a time through a growable builder; the shared companion
 * instance pairs it with the byte element serializer.
 */
package unnamed

class ByteArraySerializer(element: TypeSerializer<Byte>) : PrimitiveArraySerializer<Byte, ByteArray, ByteArrayBuilder>(element) {
    override fun ByteArray.collectionSize(): Int = size

    /**
     * Each decoded byte is appended at the builder's current size, which then moves up by one.
     */
    override fun readElement(decoder: ElementDecoder, index: Int, builder: ByteArrayBuilder, checkIndex: Boolean) {
        val i = decoder.decodeByteElement(descriptor, index)
        builder.ensureCapacity()
        builder.buffer[builder.size++] = i
    }

    /**
     * The builder takes this array as its buffer rather than a copy and starts with size equal to
     * its length.
     */
    override fun ByteArray.toBuilder(): ByteArrayBuilder {
        var byteArrayBuilder = ByteArrayBuilder()
        byteArrayBuilder.buffer = this
        byteArrayBuilder.size = size
        byteArrayBuilder.ensureCapacity(10)

        return byteArrayBuilder
    }

    override fun empty(): ByteArray = ByteArray(0)

    /**
     * Only the first size bytes are written, so a longer array's tail is skipped.
     */
    override fun writeContent(encoder: ElementEncoder, array: ByteArray, size: Int) {
        for(index in 0 until size){
            encoder.encodeByteElement(descriptor, index, array[index])
        }
    }
    companion object {
        val instance = ByteArraySerializer(ByteSerializer)
    }
}
