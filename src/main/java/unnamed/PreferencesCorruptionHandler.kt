/*
 * Acts as a DataStore corruption handler: when stored preferences cannot be read, it returns empty
 * preferences, so the store continues from an empty state instead of failing. The exception itself
 * is never inspected. One shared instance is exposed through INSTANCE.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.os.Process

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import com.google.android.gms.common.util.ProcessUtils

class PreferencesCorruptionHandler : (CorruptionException) -> Preferences {
    override fun invoke(ex: CorruptionException): Preferences {
        // The process name is resolved but not used; corrupted data is replaced with empty preferences
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // When Application.getProcessName returns null, the Play services utility supplies the
            // name.
            Application.getProcessName() ?: ProcessUtils.getMyProcessName();
        } else {
            ProcessUtils.getMyProcessName();
        };
        return emptyPreferences();
    }

    companion object {
        @JvmField
        val INSTANCE = PreferencesCorruptionHandler()
    }
}
