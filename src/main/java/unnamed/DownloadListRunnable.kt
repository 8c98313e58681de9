/*
 * Runnable whose mode picks the action: 0 refreshes the fragment's downloads, and any other value
 * loads local videos if storage permission is held, or asks for it otherwise.
 */
package unnamed

import com.alrolio.mainapp.main.download.DownloadListFragment

class DownloadListRunnable(val fragment: DownloadListFragment, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                fragment.refreshDownloads()
            }

            else -> {
                if (fragment.hasStoragePermission()) {
                    fragment.loadLocalVideos()
                } else {
                    fragment.requestStoragePermissions()
                }
            }
        }
    }
}
