/*
 * Emits value to flow and returns Unit on success, or a ClosedState holding the caught exception.
 */
package unnamed

class RunCatchingSuspendLambda(private val flow: SuspendSink, private val value: Any?) {

    suspend fun invokeSuspend(): ValueHolder {
        val outcome = runCatching { flow.emit(value) }
        return ValueHolder(if (outcome.isSuccess) Unit else ClosedState(outcome.exceptionOrNull()))
    }
}
