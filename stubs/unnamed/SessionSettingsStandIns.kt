// Stand-ins for the Firebase Sessions classes that the decompiled files in `unnamed` name this way
// (no twin, not served): settings sources, event loggers and datastore keys. Plain: no network,
// nothing is fetched or sent, so every setting stays unset.
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallationsApi
import kotlin.coroutines.CoroutineContext

/** A source of session settings; null means "not set here". */
interface SettingsProvider {
    val enabled: Boolean?
    val samplingRate: Double?

    suspend fun updateSettings()
}

/** Settings the app sets in its manifest; the stand-in reads none. */
class LocalOverrideSettings(context: Context) : SettingsProvider {
    override val enabled: Boolean? = null
    override val samplingRate: Double? = null

    override suspend fun updateSettings() {}
}

/** Fetches the settings from the backend; the stand-in has no network. */
class SettingsFactory(appInfo: Any, blockingDispatcher: CoroutineContext)

/** Settings fetched from the backend and cached in a datastore; the stand-in fetches nothing. */
class RemoteSettings(
    backgroundDispatcher: CoroutineContext,
    firebaseInstallationsApi: FirebaseInstallationsApi,
    appInfo: Any,
    fetcher: SettingsFactory,
    dataStore: DataStore<Preferences>,
) : SettingsProvider {
    override val enabled: Boolean? = null
    override val samplingRate: Double? = null

    override suspend fun updateSettings() {}
}

/** Application info sent with session events. */
object ApplicationInfoProvider {
    @JvmStatic
    fun getApplicationInfo(firebaseApp: FirebaseApp): Any = firebaseApp
}

/** Logs session events. */
interface SessionEventLogger

/** Logs session events through datatransport; the stand-in sends nothing. */
class GdtEventLogger : SessionEventLogger

/** Publishes sessions (R8 name zl2). */
interface zl2

/** The settings cache that a preference edit refreshes; the stand-in caches nothing. */
class LegacyPropertyHandler {
    fun persist(preferences: Preferences) {}
}

/** Keys of the sessions datastore. */
object PreferenceKeys {
    @JvmField
    val VALUE_KEY = stringPreferencesKey("session_id")
}

/** Application info of a session event (R8 name f7). */
class f7

/** Session event types (R8 name vf0). */
enum class vf0(private val number: Int) : NumberedEnum {
    SESSION_START(1);

    override fun getNumber(): Int = number
}
