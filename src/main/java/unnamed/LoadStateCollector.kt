@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Ordinals other than 0 and 2 do nothing; the sentinel is compared by identity.
 */
internal fun collectLoadState(
  upstream: Flow<Any?>,
  collector: ValueFlowCollector,
  sentinel: Any?,
): suspend (kotlinx.coroutines.flow.SharingCommand) -> Unit = { loadState ->
  when (loadState.ordinal) {
    // Forward the upstream flow into the collector
    0 -> upstream.collect(collector)
    // The sentinel means there is no value to emit again, so the collector is cleared
    2 -> if (sentinel === kotlinx.coroutines.flow.NO_VALUE) collector.clear() else collector.emit(sentinel)
  }
}
