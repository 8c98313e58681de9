package unnamed

/**
 * The screens keep enum states as 1-based codes (a player state, a cast state); ordinal turns a
 * code into the enum's 0-based ordinal, so 1 is the first constant.
 */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(code: Int): Int = code - 1
}
