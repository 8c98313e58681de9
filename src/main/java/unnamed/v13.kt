package unnamed

object v13 : f81<UInt> {
    override val descriptor: fk2 = bv.a("kotlin.UInt", c41.a)

    override fun deserialize(
        decoder: a10
    ): UInt {
        return decoder.l(
            descriptor
        ).k().toUInt()
    }

    /**
     * The value is sent as a signed Int, so 4294967295u goes out as -1 and reads back unchanged.
     */
    override fun serialize(encoder: wd0, value: UInt) {
        encoder.i(
            descriptor
        ).C(value.toInt())
    }
}
