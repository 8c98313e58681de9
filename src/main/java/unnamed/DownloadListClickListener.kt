/*
 * Performs one of three tap actions for DownloadListFragment, chosen by mode: open the profile
 * screen, launch the video picker, or, for any other mode, show the fragment's filter sheet.
 */
package unnamed

import android.view.View
import com.alrolio.mainapp.main.download.DownloadListFragment
import com.alrolio.mainapp.main.profile.ProfileFragment

class DownloadListClickListener(
    val fragment: DownloadListFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            MODE_PROFILE -> {
                fragment.mainActivity?.switchFragment(
                    ProfileFragment.TAG,
                    null,
                    animate = true
                )
            }
            MODE_PICK_VIDEO -> {
                // Limits the picker to video MIME types.
                fragment.pickVideoLauncher.launch("video/*")
            }
            else -> {
                // sheetShown blocks a second show while one is open. It is set before show and
                // reset if show throws, so later taps can try again.
                fragment.filterSheet?.let { sheet ->
                    if (sheet.sheetShown) return

                    sheet.sheetShown = true
                    try {
                        sheet.show(
                            fragment.childFragmentManager,
                            fragment.filterSheet?.tag ?: "sortBottomSheet"
                        )
                    } catch (e: IllegalStateException) {
                        sheet.sheetShown = false
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        private const val MODE_PROFILE = 0
        private const val MODE_PICK_VIDEO = 1
    }
}
