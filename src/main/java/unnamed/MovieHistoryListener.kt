package unnamed

import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.showall.ShowAllFragment

/**
 * The watch-history list's helper (HistoryAdapter.scrollHelper). kind 0 means the list is Home's
 * history row, any other kind the show-all history grid; the history item clicks read fragment
 * and kind, and the scroll listener asks loadPage for the next page.
 */
class MovieHistoryListener(val fragment: Any, val kind: Int) {
    fun loadPage(page: Int) {
        when (kind) {
            0 -> {
                val home = fragment as HomeFragment
                home.getMovieViewModel().fetchPage(page, home.pageSize)
            }
            else -> {
                val showAll = fragment as ShowAllFragment
                showAll.viewModel.loadMovies(showAll.movieType, 7, showAll.category, page, showAll.pageSize)
            }
        }
    }
}
