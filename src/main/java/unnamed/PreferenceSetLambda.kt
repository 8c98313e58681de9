/*
 * Applies one preference write to a MutablePreferences and then has the property handler persist
 * the updated preferences.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceSetLambda(
    private val key: Preferences.Key<Any>,
    private val property: LegacyPropertyHandler,
    private val value: Any?
) {
    suspend fun toMutablePreferences(prefs: MutablePreferences) {
        // A null value removes the key instead of storing null.
        if (value == null) {
            prefs.remove(key)
        } else {
            prefs.set(key, value)
        }
        property.persist(prefs)
    }
}
