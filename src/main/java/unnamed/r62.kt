package unnamed

class r62(primitive: fk2) : za1(primitive) {
    @JvmField
    val c: String = primitive.h() + "Array"

    override fun h(): String = c
}
