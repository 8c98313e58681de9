package unnamed

import com.alrolio.base.api.model.Conditions
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.SearchTrackingRequest
import com.alrolio.mainapp.main.search.SearchFragment

/**
 * The search results' listener (CategoryAdapter): a tap reports the pick with the search's fields
 * (search-tracking) and opens the movie's preview sheet, and the next page repeats the search
 * with what the key word, country and year fields hold now (a year that is not a number is sent
 * as null, as in performSearch).
 */
class MovieItemClickListener(val fragment: SearchFragment, val kind: Int) : MovieDataListener {

    override fun onMovieLoaded(response: ItemMovieData) {
        val binding = fragment.binding
        val conditions = Conditions(
            binding?.keywordInput?.text.toString(), null, null,
            binding?.countryInput?.text.toString(), null,
            binding?.yearInput?.text?.toString()?.toIntOrNull(), null
        )
        fragment.searchViewModel.trackSearch(SearchTrackingRequest(conditions, response.id))
        fragment.showMovieDetail(response)
    }

    override fun onStatusChanged(status: Int) {
        val binding = fragment.binding
        fragment.searchViewModel.searchMovies(
            binding?.keywordInput?.text.toString(),
            binding?.countryInput?.text.toString(),
            binding?.yearInput?.text?.toString()?.toIntOrNull(),
            status,
            fragment.pageSize
        )
    }
}
