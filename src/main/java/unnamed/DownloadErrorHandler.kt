/*
 * Handles a DRM session exception by closing the activity's loading dialog, showing a short
 * cannot-download notice and releasing the activity's download helper if one is set.
 */
package unnamed

import android.widget.Toast

import com.alrolio.R
import com.alrolio.mainapp.main.MainActivity
import com.google.android.exoplayer2.drm.DrmSession

class DownloadErrorHandler(
    private val activity: MainActivity,
    private val exception: DrmSession.DrmSessionException
) {
    fun run() {
        activity.dismissLoadingDialog()
        Toast.makeText(activity, R.string.can_not_download_episode_by_source_notice, Toast.LENGTH_SHORT).show()
        activity.downloadHelper?.release()
    }
}
