package unnamed

object v13 : f81<UInt> {
    override val descriptor: fk2 = InlinePrimitiveDescriptor("kotlin.UInt", IntSerializer)

    override fun deserialize(
        decoder: a10
    ): UInt {
        return decoder.decodeInline(
            descriptor
        ).decodeInt().toUInt()
    }

    /**
     * The value is sent as a signed Int, so 4294967295u goes out as -1 and reads back unchanged.
     */
    override fun serialize(encoder: wd0, value: UInt) {
        encoder.encodeInline(
            descriptor
        ).encodeInt(value.toInt())
    }
}
