/*
 * On each collect, runs block on a ContextHolder built from the collector and the current context.
 * It releases that holder even if block throws, then collects upstream into the same collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext

internal class SafeFlowWrapper(
  private val block: suspend ContextHolder.() -> Unit,
  private val upstream: Flow<Any?>,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    val wrapper = ContextHolder(collector, coroutineContext)
    try {
      wrapper.block()
    } finally {
      wrapper.releaseIntercepted()
    }
    upstream.collect(collector)
  }
}
