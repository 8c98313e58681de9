package unnamed

import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.mainapp.main.filter.FilterFragment

class FilterMovieCallback(
    private val fragment: FilterFragment,
    private val type: Int
) : OnMovieSelectedListener {

    /**
     * Both type values open the detail sheet the same way. Nothing happens while the fragment has
     * no mainActivity.
     */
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
}
