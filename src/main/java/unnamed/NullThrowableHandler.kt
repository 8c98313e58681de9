/*
 * Shared error callback that ignores any throwable and always returns null.
 */
package unnamed

class NullThrowableHandler : (Throwable) -> Any? {
    override fun invoke(error: Throwable): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullThrowableHandler()
    }
}
