package unnamed

import com.alrolio.mainapp.main.detail.download.DownloadSourceBottomSheet

/**
 * Holder of one list of the download source sheet: mode 0 is the list of page links, which open
 * in a browser; any other mode is the list of servers, which resolve for an in-app download.
 */
class DownloadSourceHandler(val sourceSheet: DownloadSourceBottomSheet, val mode: Int)
