package unnamed

/**
 * A node of awaitAll: the handle of the completion handler it installed on one awaited job,
 * which DisposeHandlersOnCancel disposes when the await is cancelled (kotlinx's own AwaitAllNode
 * is private).
 */
class AwaitNode(@JvmField var handle: kotlinx.coroutines.DisposableHandle)
