/*
 * Removes the string preference stored under key from the owner's DataStore in one edit
 * transaction.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

class PreferenceWriter(private val owner: PreferenceStore, private val key: String) {
    suspend fun write() {
        val prefs = with(PreferenceStore) { owner.context.dataStore }
        prefs.edit {
            it.remove(stringPreferencesKey(key))
        }
    }
}
