/*
 * Downloads an offline Widevine license for one format and then passes the result to main-thread
 * code. download() builds an OfflineLicenseHelper from the DRM configuration and the activity's
 * HTTP factory, then fetches the key set. On success it runs DownloadHelperSuspendLambda with that
 * key set on Dispatchers.Main. A DrmSessionException goes to DownloadErrorHandler on the main
 * thread instead. The helper is released in every outcome.
 */
package unnamed

import com.alrolio.mainapp.main.MainActivity
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.DownloadHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineLicenseDownloader(
    private val configuration: MediaItem.DrmConfiguration,
    private val activity: MainActivity,
    private val format: Format,
    private val downloadHelper: DownloadHelper,
) {

    suspend fun download() {
        // pendingHttpFactory must be set before download() is called; if it is null, the !! throws
        // before the helper exists, so there is nothing to release.
        val licenseHelper = OfflineLicenseHelper.newWidevineInstance(
            configuration.licenseUri.toString(),
            configuration.forceDefaultLicenseUri,
            activity.pendingHttpFactory!!,
            configuration.licenseRequestHeaders,
            DrmSessionEventListener.EventDispatcher()
        )
        try {
            // downloadLicense runs on the caller's dispatcher, because only the follow-up steps
            // switch to Dispatchers.Main.
            val offlineLicenseKeySet = licenseHelper.downloadLicense(format)
            withContext(Dispatchers.Main, DownloadHelperSuspendLambda(activity, downloadHelper, offlineLicenseKeySet, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: DrmSession.DrmSessionException) {
            withContext(Dispatchers.Main) { DownloadErrorHandler(activity, e).run() }
        } finally {
            licenseHelper.release()
        }
    }

}
