/*
 * Returns 1000 for any argument, which it ignores.
 */
package unnamed

class DefaultTimeoutLambda : Function1<Any?, Long?> {
    val timeoutMillis: Long = 1000L

    override operator fun invoke(ignored: Any?) = timeoutMillis
}
