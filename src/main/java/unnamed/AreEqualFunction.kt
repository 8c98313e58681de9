/*
 * Two-argument predicate comparing nullable values with ==, shared through EQUALS.
 */
package unnamed

class AreEqualFunction :(Any?, Any?) -> Boolean  {
    companion object {
        val EQUALS = AreEqualFunction()
    }
    override fun invoke(a: Any?, b: Any?): Boolean = a == b
}
