/*
 * Suspending step that returns the result of owner.collect(0).
 */
package unnamed

class SuspendCallState(private val owner: CollectorLambda) {

    suspend fun invokeSuspend(): Any? {
        return owner.collect(0)
    }
}
