/*
 * Builds two preference key names once, when the class loads, and embeds the current process name
 * so each process gets its own keys.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Base64
import com.google.android.gms.common.util.ProcessUtils

abstract class FirebaseSessionKeys() {
    public companion object {
        @JvmField
        public val settingsKey: String
        @JvmField
        public val dataKey: String
        init {
            // Process.myProcessName exists only from API 33 and Application.getProcessName only
            // from API 28, so older devices go straight to ProcessUtils.
            val unsafeFindBestProcessNameMethod: String? = if (Build.VERSION.SDK_INT >= 33) {
                Process.myProcessName()
            } else if (Build.VERSION.SDK_INT >= 28) {
                Application.getProcessName() ?: ProcessUtils.getMyProcessName()
            } else ProcessUtils.getMyProcessName()

            // URL-safe Base64 without wrapping keeps any process name to one line of letters,
            // digits, '-', '_' and '=' inside the key.
            val processNameHash = (unsafeFindBestProcessNameMethod ?: "")
                .run { encodeToByteArray() }
                .run { Base64.encodeToString(this, Base64.NO_WRAP or Base64.URL_SAFE) }

            settingsKey = "firebase_session_" + processNameHash + "_settings"
            dataKey = "firebase_session_" + processNameHash + "_data"
        }
    }
}
