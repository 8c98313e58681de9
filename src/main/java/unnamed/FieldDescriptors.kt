package unnamed

/**
 * Shared static helpers.
 */
object FieldDescriptors {

    /**
     * Appends item and then separator to text.
     */
    @JvmStatic
    fun appendWithSeparator(text: String, item: Any?, separator: String): String = text + item + separator
}
