/*
 * Describes a primitive array as a list named after its element plus "Array".
 */
package unnamed

class PrimitiveArrayDescriptor(primitive: SerialDescriptor) : ListDescriptor(primitive, 2) {
    @JvmField
    val c: String = primitive.serialName + "Array"

    override val serialName: String get() = c
}
