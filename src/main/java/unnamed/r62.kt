package unnamed

class r62(primitive: SerialDescriptor) : ListDescriptor(primitive, 2) {
    @JvmField
    val c: String = primitive.serialName + "Array"

    override val serialName: String get() = c
}
