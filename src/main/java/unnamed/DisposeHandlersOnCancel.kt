/*
 * Disposes the handle of every AwaitNode in handles, whether run as a handler or on cancellation,
 * ignoring the cause both times.
 */
package unnamed

internal class DisposeHandlersOnCancel(
    val handles: Array<AwaitNode>
) : CancelHandler() {
    override fun invoke(cause: Throwable?) = disposeAll()

    override fun onCancellation(cause: Throwable?) = disposeAll()

    fun disposeAll() {
        handles.forEach { it.handle.dispose() }
    }

    override fun toString() = "DisposeHandlersOnCancel[$handles]"
}
