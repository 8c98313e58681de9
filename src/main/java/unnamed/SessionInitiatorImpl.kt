package unnamed

import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallationsApi as InstallationsIdProvider
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.CoroutineContext

/**
 * Fetches the installation id and decides whether a session gets logged, based on the session
 * settings and a per-process sampling roll.
 */
internal class SessionInitiatorImpl(
  private val firebaseApp: FirebaseApp,
  private val firebaseInstallations: InstallationsIdProvider,
  private val sessionSettings: RemoteSettingsProvider,
  eventGdtLogger: GdtEventLogger,
  private val backgroundDispatcher: CoroutineContext,
) : zl2 {

  private val eventGdtLogger: SessionEventLogger = eventGdtLogger

  private companion object {
    private const val UNSET = 0

    // Roll between 0.0 and 1.0, fixed for the lifetime of the process.
    private val sampleRoll = Math.random()
  }

  // Returns an empty id when the lookup fails.
  private suspend fun fetchInstallationId(): String =
    try {
      firebaseInstallations.id.await()
    } catch (_: Exception) {
      ""
    }

  private suspend fun shouldLogSession(): Boolean {
    // Settings are refreshed before they are read, so the checks below use the latest values.
    sessionSettings.loadSettings()

    // Local settings win over remote settings; sessions are enabled when neither is set.
    val sessionEnabled = sessionSettings.localSettings.enabled
      ?: sessionSettings.remoteSettings.enabled
      ?: true

    if (!sessionEnabled) {
      return false
    }

    val sampleRate = sessionSettings.getSamplingRatio()
    // The roll is fixed per process, so every session in one process gets the same result; with a
    // ratio of 0.25, a roll of 0.2 logs and 0.3 does not.
    return sampleRoll <= sampleRate
  }
}
