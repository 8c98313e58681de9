package unnamed

import java.lang.reflect.Constructor

/**
 * Rebuilds a throwable through [constructor]; [variant] picks the constructor's parameter shape.
 * Returns null when the new instance cannot be created.
 */
internal class ExceptionRecreator(
    val constructor: Constructor<*>,
    val variant: Int,
) : (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? = recreate(e)

    /**
     * Variants 0 and 1 pass e to the constructor, while the others attach it through initCause.
     * Any reflection or cast failure yields null.
     */
    private fun recreate(e: Throwable): Throwable? = when (variant) {
        0 -> runCatching { constructor.newInstance(e.message, e) as Throwable }.getOrNull()
        1 -> runCatching {
            (constructor.newInstance(e) as Throwable)
        }.getOrNull()
        2 -> runCatching {
            (constructor.newInstance(e.message) as Throwable).apply { initCause(e) }
        }.getOrNull()
        else -> runCatching {
            (constructor.newInstance() as Throwable).apply { initCause(e) }
        }.getOrNull()
    }
}
