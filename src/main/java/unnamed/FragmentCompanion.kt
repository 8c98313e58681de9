package unnamed

import android.os.Bundle
import com.alrolio.mainapp.main.detail.DetailFragment

/**
 * Builds the detail screen for a movie and the fragment tag it is shown under (the detail tag plus
 * the movie id, so each movie has its own screen).
 */
object FragmentCompanion {

    @JvmStatic
    fun buildTag(movieId: Int): String = DetailFragment.TAG + movieId

    @JvmStatic
    fun createDetailFragment(tag: String, movieId: Int, isPlayingNow: Boolean, isOpenDownloadTab: Boolean): DetailFragment {
        val fragment = DetailFragment()
        val arguments = Bundle()
        arguments.putString("detail_tag", tag)
        arguments.putInt("movie_id", movieId)
        arguments.putBoolean("is_playing_now", isPlayingNow)
        arguments.putBoolean("is_open_download_tab", isOpenDownloadTab)
        fragment.arguments = arguments
        return fragment
    }
}
