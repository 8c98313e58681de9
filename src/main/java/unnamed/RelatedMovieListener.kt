package unnamed

import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.mainapp.main.detail.DetailFragment

/**
 * The detail screen's related-movies row listener (CategoryAdapter): a tap opens the movie's
 * preview sheet, as on the other screens' rows. The suggestions come as one page, and
 * DetailObserver kind 19 marks the row at its end, so no next page is asked for.
 */
class RelatedMovieListener(val fragment: DetailFragment, val kind: Int) : MovieDataListener {

    override fun onMovieLoaded(response: ItemMovieData) {
        fragment.mainActivity?.showMovieDetailSheet(response)
    }

    override fun onStatusChanged(status: Int) {
    }
}
