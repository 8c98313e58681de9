/*
 * Posts a completion or failure notification when a download reaches a final state. The
 * notification is titled with the fileName from the request's JSON data, and that name is removed
 * from DownloadStorage.items.
 */
package unnamed

import android.content.Context
import com.alrolio.R
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import org.json.JSONObject

class DownloadNotificationListener(
    val context: Context,
    val notificationHelper: DownloadNotificationHelper
) : DownloadManager.Listener {
    /**
     * Incremented after each post, so notifications get ids 2, 3, 4 and so on, and none replaces
     * an earlier one.
     */
    var notificationId = 2

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
        val state = download.state
        // Queued, running and other non-final states are ignored.
        if (state != Download.STATE_COMPLETED && state != Download.STATE_FAILED) return

        // Request data must be UTF-8 JSON, or JSONObject throws out of the listener. Without a
        // fileName key the fixed text is used, and the removal from DownloadStorage then targets
        // that text.
        val dataObject = JSONObject(Util.fromUtf8Bytes(download.request.data))
        val s = if (dataObject.has("fileName"))
            dataObject.getString("fileName")
        else
            "Video is downloaded."

        val notification = when (state) {
            Download.STATE_COMPLETED -> {
                DownloadStorage.items.remove(s)
                notificationHelper.buildDownloadCompletedNotification(
                    context,
                    R.drawable.ic_download_done,
                    null,
                    s
                )
            }
            Download.STATE_FAILED -> {
                DownloadStorage.items.remove(s)
                notificationHelper.buildDownloadFailedNotification(
                    context, R.drawable.ic_download_done, null, s
                )
            }
            else -> return
        }
        NotificationUtil.setNotification(context, notificationId++, notification)
    }
}
