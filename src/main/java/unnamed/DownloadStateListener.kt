package unnamed

import com.alrolio.mainapp.main.MainActivity
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager

/**
 * Keeps the activity's map of downloads, keyed by request URI, in step with the download manager,
 * so a new download can tell whether its source is already being downloaded.
 */
class DownloadStateListener(val activity: MainActivity) : DownloadManager.Listener {

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
        activity.activeDownloadsMap[download.request.uri] = download
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        activity.activeDownloadsMap.remove(download.request.uri)
    }
}
