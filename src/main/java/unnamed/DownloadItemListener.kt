package unnamed

import com.alrolio.R
import com.alrolio.mainapp.main.download.DownloadListFragment

/**
 * Listener of the download list's rows. A row tap plays the video (VideoClickListener); the delete
 * button comes here and asks for confirmation, and the confirmed delete runs in
 * SwitchedDialogAction kind 3.
 */
class DownloadItemListener(val fragment: DownloadListFragment) {

    fun onVideoSelected(video: DownloadVideoData) {
        val dialog = fragment.downloadTracker ?: ConfirmDialog(fragment.requireContext())
        fragment.downloadTracker = dialog
        dialog.title = fragment.getString(R.string.delete_video_confirm_title)
        dialog.message = video.internalData?.fileName ?: video.externalData?.fileName ?: ""
        dialog.positiveText = fragment.getString(R.string.delete_label)
        dialog.listener = SwitchedDialogAction(fragment, video, 3)
        dialog.show()
    }
}
