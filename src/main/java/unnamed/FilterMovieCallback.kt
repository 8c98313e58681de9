/*
 * Bridges the movie-list listeners to the filter screen. Selection and load events open the detail
 * sheet through the fragment's main activity, and status changes refetch one movie slot. The type
 * code chosen at construction picks the slot: codes 0-4 map to slotId1-slotId5 and anything else
 * to slotId6. Each fetch gets a MovieDataObserver whose code is the type plus two. When the
 * fragment has no main activity, selection and load do nothing.
 */
package unnamed

import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.mainapp.main.filter.FilterFragment

class FilterMovieCallback(
    private val fragment: FilterFragment,
    private val type: Int
) : OnMovieSelectedListener, MovieDataListener {
    /**
     * kind holds the same value as type. Only onStatusChanged behaves differently per code,
     * because both branches of the other two methods make the same call.
     */
    private val kind = type

    override fun onMovieSelected(dataMovie: ItemMovieData) {
        when (type) {
            0 -> {
                fragment.mainActivity?.showMovieDetailSheet(dataMovie)
            }
            else -> {
                fragment.mainActivity?.showMovieDetailSheet(dataMovie)
            }
        }
    }

    override fun onMovieLoaded(data: ItemMovieData) {
        when (kind) {
            0, 1, 2, 3, 4 -> {
                val mainActivity3 = fragment.mainActivity
                if (mainActivity3 != null) {
                    mainActivity3.showMovieDetailSheet(data)
                }
            }
            else -> {
                val mainActivity4 = fragment.mainActivity
                if (mainActivity4 != null) {
                    mainActivity4.showMovieDetailSheet(data)
                }
            }
        }
    }

    /**
     * status is passed as the fourth fetch argument, between the category and the fragment's page
     * size.
     */
    override fun onStatusChanged(status: Int) {
        when (kind) {
            0 -> {
                val companion = FilterFragment.Companion
                val viewModel = fragment.movieViewModel
                viewModel.fetchMovies(fragment.slotId1, fragment.movieType, fragment.category, status, fragment.pageSize, MovieDataObserver(viewModel, 2))
            }
            1 -> {
                val companion = FilterFragment.Companion
                val viewModel = fragment.movieViewModel
                viewModel.fetchMovies(fragment.slotId2, fragment.movieType, fragment.category, status, fragment.pageSize, MovieDataObserver(viewModel, 3))
            }
            // For example, a callback built with type 2 fetches slotId3 and passes
            // MovieDataObserver(viewModel, 4).
            2 -> {
                val companion = FilterFragment.Companion
                val viewModel = fragment.movieViewModel
                viewModel.fetchMovies(fragment.slotId3, fragment.movieType, fragment.category, status, fragment.pageSize, MovieDataObserver(viewModel, 4))
            }
            3 -> {
                val companion = FilterFragment.Companion
                val viewModel = fragment.movieViewModel
                viewModel.fetchMovies(fragment.slotId4, fragment.movieType, fragment.category, status, fragment.pageSize, MovieDataObserver(viewModel, 5))
            }
            4 -> {
                val companion = FilterFragment.Companion
                val viewModel = fragment.movieViewModel
                viewModel.fetchMovies(fragment.slotId5, fragment.movieType, fragment.category, status, fragment.pageSize, MovieDataObserver(viewModel, 6))
            }
            else -> {
                val companion = FilterFragment.Companion
                val viewModel = fragment.movieViewModel
                // Any code outside 0-4, including negative ones, fetches slotId6 with observer
                // code 7.
                viewModel.fetchMovies(fragment.slotId6, fragment.movieType, fragment.category, status, fragment.pageSize, MovieDataObserver(viewModel, 7))
            }
        }
    }
}
