package unnamed

import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.mainapp.main.search.SearchFragment

/**
 * The search results' listener (CategoryAdapter): a tap opens the movie's preview sheet, and the
 * next page repeats the search with what the key word, country and year fields hold now (a year
 * that is not a number is sent as null, as in performSearch).
 */
class MovieItemClickListener(val fragment: SearchFragment, val kind: Int) : MovieDataListener {

    override fun onMovieLoaded(response: ItemMovieData) {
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
