/*
 * Handles taps on a movie history item. The owner adapter's scrollHelper, cast to
 * MovieHistoryListener, picks the host: kind 0 is HomeFragment and any other kind is
 * ShowAllFragment. Mode 0 opens the movie detail sheet, while any other mode shows that fragment's
 * action bottom sheet for the movie. A null scrollHelper makes the click do nothing.
 */
package unnamed

import android.view.View
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.mainapp.main.bottomsheet.MovieHistoryActionBottomSheet
import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.showall.ShowAllFragment

class MovieHistoryClickListener(private val owner: HistoryAdapter, private val movie: ItemMovieData, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode == 0) {
            owner.scrollHelper?.let {
                val listener = it as MovieHistoryListener
                when (listener.kind) {
                    0 -> {
                        (listener.fragment as HomeFragment).mainActivity?.showMovieDetailSheet(movie)
                    }

                    else -> {
                        (listener.fragment as ShowAllFragment).mainActivity?.showMovieDetailSheet(movie)
                    }
                }

            }
            return
        }
        owner.scrollHelper?.let {
            val listener = it as MovieHistoryListener
            when (listener.kind) {
                0 -> {
                    val fragment = listener.fragment as HomeFragment
                    // The sheet is created once and kept on the fragment, so later clicks reuse it
                    // with a new movie.
                    if (fragment.historyActionSheet == null) {
                        fragment.historyActionSheet = MovieHistoryActionBottomSheet(fragment.historyAction)
                    }
                    // dismissed is set before show, so while it is true further clicks return
                    // instead of showing the sheet twice.
                    if (fragment.historyActionSheet?.dismissed == true) return
                    fragment.historyActionSheet?.dismissed = true
                    fragment.historyActionSheet?.movie = movie
                    try {
                        // The tag joins the sheet's tag, the movie id (0 if null) and the screen
                        // name; for example, a null tag and id 42 give 42Home.
                        fragment.historyActionSheet?.show(fragment.childFragmentManager, (fragment.historyActionSheet?.tag ?: "") + (movie.id ?: 0) + "Home")
                    } catch (err: IllegalStateException) {
                        // show throws this when the fragment manager cannot commit, such as after
                        // state is saved; resetting the flag lets a later click retry.
                        fragment.historyActionSheet?.dismissed = false
                        err.printStackTrace()
                    }
                }

                else -> {
                    // Same steps as the home branch, with ShowAllFragment's own sheet and listener
                    // and a ShowAll tag suffix.
                    val fragment = listener.fragment as ShowAllFragment
                    if (fragment.actionBottomSheet == null) {
                        fragment.actionBottomSheet = MovieHistoryActionBottomSheet(fragment.pagingListener)
                    }
                    if (fragment.actionBottomSheet?.dismissed == true) return
                    fragment.actionBottomSheet?.dismissed = true
                    fragment.actionBottomSheet?.movie = movie
                    try {
                        fragment.actionBottomSheet?.show(fragment.childFragmentManager, (fragment.actionBottomSheet?.tag ?: "") + (movie.id ?: 0) + "ShowAll")
                    } catch (err: IllegalStateException) {
                        fragment.actionBottomSheet?.dismissed = false
                        err.printStackTrace()
                    }
                }
            }

        }

    }
}
