/*
 * When applied to MutablePreferences, writes the captured string under PreferenceKeys.VALUE_KEY,
 * replacing any earlier value.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class SetPreferenceValueLambda(val value: String) {
    operator fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[PreferenceKeys.VALUE_KEY] = value
    }
}
