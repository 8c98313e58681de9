package unnamed

import com.alrolio.mainapp.main.MainActivity
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager

/**
 * Keeps MainActivity's map of the downloads in progress up to date, so an episode already
 * downloading is not added again.
 */
class DownloadStateListener(val activity: MainActivity) : DownloadManager.Listener {
    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
        activity.activeDownloadsMap[download.request.uri] = download
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        activity.activeDownloadsMap.remove(download.request.uri)
    }
}
