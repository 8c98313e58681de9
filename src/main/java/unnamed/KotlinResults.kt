package unnamed

/**
 * Lets Java code hand a kotlin.Result to a Kotlin callback typed (Result<T>) -> Unit: such a
 * callback expects the boxed Result, and Java cannot call Result's box-impl itself.
 */
object KotlinResults {

    @JvmStatic
    fun failure(error: Throwable): Any = Result.failure<Any?>(error)
}
