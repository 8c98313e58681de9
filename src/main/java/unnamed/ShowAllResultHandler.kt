/*
 * Applies a load result to the show-all screen according to the type fixed at construction. Type 0
 * passes a MovieData page to adapter, and type 1 passes a MovieHistoriesData page to
 * movieHistoryAdapter. Any other type reads the value as an Error. Every branch stops the
 * swipe-refresh indicator.
 */
package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.MovieHistoriesData
import com.alrolio.mainapp.main.showall.ShowAllFragment

class ShowAllResultHandler(private val fragment: ShowAllFragment, private val type: Int) :
    Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when(type){
            // Movie list page
            0 -> {
                val moviesData = value as MovieData?
                fragment.binding?.swipeRefresh?.isRefreshing = false
                // A null result still calls addMovies, with an empty list and page 0.
                fragment.adapter?.addMovies(
                    moviesData?.data ?: ArrayList(),
                    moviesData?.currentPage ?: 0
                )
            }

            // Movie history page
            1 -> {
                val movieHistoriesData = value as MovieHistoriesData?
                fragment.binding?.swipeRefresh?.isRefreshing = false
                fragment.movieHistoryAdapter?.addMovies(
                    movieHistoriesData?.data ?: ArrayList(),
                    movieHistoriesData?.currentPage ?: 0
                )
            }
            else -> {
                val error = value as Error?
                fragment.binding?.swipeRefresh?.isRefreshing = false
                // Clears loading on both adapters whichever list made the request. A null error
                // resets this state without showing a dialog.
                fragment.adapter?.loading = false
                fragment.movieHistoryAdapter?.loading = false
                error?.let {
                    fragment.mainActivity?.showErrorDialog(it)
                }
            }
        }
    }
}
