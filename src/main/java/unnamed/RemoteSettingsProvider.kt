/*
 * Holds two settings sources: local overrides read from the app context, and remote settings
 * backed by a cache and a preferences DataStore. Values are resolved from them with the local
 * source first, and loadSettings refreshes both in that same order.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallationsApi as InstallationsIdProvider
import kotlin.coroutines.CoroutineContext

class RemoteSettingsProvider(
    firebaseApp: FirebaseApp,
    blockingDispatcher: CoroutineContext,
    backgroundDispatcher: CoroutineContext,
    firebaseInstallationsApi: InstallationsIdProvider
) {

    companion object {
        /**
         * Kept in the companion so every instance shares one DataStore delegate for the same file;
         * a corrupted file is replaced with data produced by the handler.
         */
        private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(
            name = FirebaseSessionKeys.settingsKey,
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = PreferencesCorruptionHandler.INSTANCE
            )
        )
    }

    val localSettings: SettingsProvider
    val remoteSettings: SettingsProvider

    init {
        val appContext = firebaseApp.applicationContext

        val firebaseOptions = ApplicationInfoProvider.getApplicationInfo(firebaseApp)
        localSettings = LocalOverrideSettings(appContext)

        // The remote source reads through this cache, which is built with the blocking dispatcher.
        val settingsCache = SettingsFactory(firebaseOptions, blockingDispatcher)
        remoteSettings = RemoteSettings(
            backgroundDispatcher,
            firebaseInstallationsApi,
            firebaseOptions,
            settingsCache,
            appContext.settingsDataStore
        )
    }

    fun getSamplingRatio(): Double {
        // The first sampling rate within [0, 1] wins; local overrides come first.
        val localSampleRate = localSettings.samplingRate?.toDouble()
        // For example, a local 1.5 is out of range and skipped, so a remote 0.25 is returned; with
        // neither valid, the ratio is 1.0.
        if (localSampleRate != null && 0.0 <= localSampleRate && localSampleRate <= 1.0) {
            return localSampleRate
        }
        val remoteSampleRate = remoteSettings.samplingRate?.toDouble()
        if (remoteSampleRate != null && 0.0 <= remoteSampleRate && remoteSampleRate <= 1.0) {
            return remoteSampleRate
        }
        return 1.0
    }

    suspend fun loadSettings() {
        localSettings.updateSettings()
        remoteSettings.updateSettings()
    }
}
