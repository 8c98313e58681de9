package unnamed

import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.mainapp.main.showall.ShowAllFragment

/**
 * The show-all grid's listener (CategoryAdapter): a tap opens the movie's preview sheet, and the
 * next page is loaded with the screen's list type, movie type and category.
 */
class MovieItemListener(val fragment: ShowAllFragment, val kind: Int) : MovieDataListener {

    override fun onMovieLoaded(response: ItemMovieData) {
        fragment.mainActivity?.showMovieDetailSheet(response)
    }

    override fun onStatusChanged(status: Int) {
        fragment.viewModel.loadMovies(fragment.movieType, fragment.categoryLogicValue, fragment.category, status, fragment.pageSize)
    }
}
