/*
 * Ignores the throwable it is given and emits a single empty Preferences value into the collector.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

class EmptyPreferencesEmitter : suspend (FlowCollector<Preferences>, Throwable) -> kotlin.Unit {
    public override suspend fun invoke(flowCollector: FlowCollector<Preferences>, throwable: Throwable) {
        val emptyPreferences: Preferences = emptyPreferences()
        flowCollector.emit(emptyPreferences)
    }
}
