/*
 * Recognises the unsigned inline types (UInt, ULong, UByte, UShort) by their serial descriptors.
 */
package unnamed

object UnsignedTypes {

    val unsignedSerializers: Set<SerialDescriptor> =
        setOf(UIntSerializer.descriptor, ULongSerializer.descriptor, UByteSerializer.descriptor,
            UShortSerializer.descriptor)

    /**
     * A descriptor must be inline and be one of the four unsigned descriptors.
     */
    fun isUnsignedInline(descriptor: SerialDescriptor): Boolean =
        descriptor.isInline && unsignedSerializers.contains(descriptor)
}
