/*
 * Shared formatter that labels any value, including null, as a question mark.
 */
package unnamed

class UnknownLabelFormatter : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = "?"

    companion object {
        @JvmField
        val INSTANCE = UnknownLabelFormatter()
    }
}
