/*
 * Immutable record of a finished continuation: the result plus an optional cancel handler,
 * cancellation callback, idempotent-resume token and cancellation cause, each defaulting to null.
 */
package unnamed

data class CompletedResult(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {

    /**
     * Lists all five fields in declaration order.
     */
    override fun toString(): String =
        "CompletedContinuation(result=$result, cancelHandler=$cancelHandler, " +
                "onCancellation=$onCancellation, idempotentResume=$idempotentResume, " +
                "cancelCause=$cancelCause)"
}
