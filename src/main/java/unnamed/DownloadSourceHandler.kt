package unnamed

import com.alrolio.mainapp.main.detail.download.DownloadSourceBottomSheet

/**
 * Ties a download source list to its sheet; mode 0 is the list of download links, any other
 * mode the list of servers.
 */
class DownloadSourceHandler(val sourceSheet: DownloadSourceBottomSheet, val mode: Int)
