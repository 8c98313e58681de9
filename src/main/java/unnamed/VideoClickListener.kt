/*
 * Handles a tap on a downloaded video. Type 0 logs an analytics event and plays the video through
 * the listener's fragment, and any other type hands the video to the listener's onVideoSelected.
 * Without an adapter listener the tap does nothing.
 */
package unnamed

import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics

class VideoClickListener(
    val adapter: DownloadVideoAdapter,
    position: Int,
    val video: DownloadVideoData,
    val type: Int
) :

    View.OnClickListener {
    override fun onClick(view: View?) {
        val listener = adapter.listener ?: return

        when (type) {
            0 -> {
                video.toString()
                val fragment = listener.fragment

                FirebaseAnalytics
                    .getInstance(fragment.requireContext())
                    .logEvent("downloaded_play_movie_in_list", null)

                fragment.selectedItem = video
                fragment.videoUri = null
                fragment.playSelected()
            }

            else -> listener.onVideoSelected(video)
        }
    }
}
