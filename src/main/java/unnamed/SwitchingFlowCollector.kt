/*
 * One collector that does one of four jobs, picked by caseId: cache a preferences snapshot, send
 * into a channel, capture a single value, or forward non-null values. target is cast to whatever
 * the chosen case needs, so a mismatched pair fails with ClassCastException on the first emit.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SwitchingFlowCollector(
    @JvmField val target: Any,
    @JvmField val caseId: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val typedValue = value as PreferencesSnapshot
                val prefs = target as DefaultPreferencesSerializer
                prefs.cachedPreferences.set(typedValue)
            }
            1 -> {
                val sink = target as EventSink<*>
                // Null values travel through the channel as the null symbol
                val sent = value ?: NULL_SYMBOL
                (sink as ChannelProducer).channel.send(sent)
            }
            2 -> {
                val ref = target as Ref.ObjectRef<Any?>
                // NULL_SYMBOL marks the empty slot. A second value finds it filled and throws
                // IllegalArgumentException.
                require(ref.element === NULL_SYMBOL) { "Flow has more than one element" }
                ref.element = value
            }
            else -> {
                val downstream = target as FlowCollector<Any>
                if (value != null) {
                    downstream.emit(value)
                }
            }
        }
    }
}
