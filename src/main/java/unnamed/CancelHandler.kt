package unnamed

/**
 * Handler a cancellable continuation runs with the cause when it is cancelled (the handler that
 * CompletedResult keeps beside its result).
 */
abstract class CancelHandler : (Throwable?) -> Unit {
    // Run when the continuation is cancelled; the awaitAll handler (DisposeHandlersOnCancel)
    // overrides it.
    open fun onCancellation(cause: Throwable?) {}
}
