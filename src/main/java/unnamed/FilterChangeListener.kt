/*
 * Reacts to filter chips on the download list being checked, with the branch chosen by mode. Mode
 * 0 shows local videos and mode 1 shows the combined download list. Each branch first shows the
 * in-memory list, sorted, and then starts loading when the relevant source is empty. Unchecking a
 * chip does nothing.
 */
package unnamed

import android.widget.CompoundButton
import com.alrolio.mainapp.main.download.DownloadListFragment
import com.google.android.material.chip.Chip

/**
 * target is cast according to mode, so it must be a DownloadListFragment for modes 0 and 1 and a
 * Chip for any other mode.
 */
class FilterChangeListener(
    val target: Any?,
    val mode: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val fragment = target as DownloadListFragment
                if (isChecked) {
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        adapter.setVideos(fragment.sortItems(fragment.localVideos))
                    }
                    // With no local videos yet, they are loaded only if storage permission is
                    // granted; otherwise permission is requested.
                    if (fragment.localVideos.isEmpty()) {
                        if (fragment.hasStoragePermission()) {
                            fragment.loadLocalVideos()
                        } else {
                            fragment.requestStoragePermissions()
                        }
                    }
                }
            }
            1 -> {
                val fragment = target as DownloadListFragment
                if (isChecked) {
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        adapter.setVideos(fragment.sortItems(fragment.combinedList))
                    }
                    // Completed downloads load first. refreshDownloads runs only when completed
                    // items exist but nothing is downloading. Nothing loads when both lists have
                    // items.
                    if (fragment.completedList.isEmpty()) {
                        fragment.loadCompletedDownloads()
                    } else if (fragment.downloadingList.isEmpty()) {
                        fragment.refreshDownloads()
                    }
                }
            }
            // Chip's own checked-change lambda, merged here by the shrinker: the served Chip passes
            // the change on to its listeners itself, so nothing is left to do here.
            else -> target as Chip
        }
    }
}
