/*
 * Routes an API result into MovieListViewModel2's LiveData by type. Success with type 0 is cast to
 * MovieData for moviesLiveData, and any other type is cast to MovieHistoriesData for
 * historyLiveData. Errors go to statusLiveData whatever the type.
 */
package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.MovieHistoriesData
import com.alrolio.base.datahandling.ResultObserver

class MovieResultObserver constructor(
    val viewModel: MovieListViewModel2,
    val type: Int
) : ResultObserver<Any>() {

    override fun onError(e: Error) {
        when (type) {
            0 -> viewModel.statusLiveData.postValue(e)
            else -> viewModel.statusLiveData.postValue(e)
        }
    }

    override fun onSuccess(o: Any) {
        when {
            type == 0 -> {
                // A payload whose class does not match the type throws ClassCastException here.
                val movies = o as MovieData
                viewModel.moviesLiveData.postValue(movies)
            }
            else -> {
                val histories = o as MovieHistoriesData
                viewModel.historyLiveData.postValue(histories)
            }
        }
    }
}
