package unnamed

import com.alrolio.base.api.model.ItemMovieData

/** A movie card of a top-ranking row was tapped. */
interface OnMovieSelectedListener {
    fun onMovieSelected(dataMovie: ItemMovieData)
}
