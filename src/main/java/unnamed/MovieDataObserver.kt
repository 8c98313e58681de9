/*
 * Routes the outcome of a MoviesViewModel request into one of its LiveData fields, with index
 * choosing the field for a success and for an error; postValue lets either callback run off the
 * main thread.
 */
package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.datahandling.ResultObserver

class MovieDataObserver(
    @JvmField val holder: MoviesViewModel,
    @JvmField val index: Int
) : ResultObserver<MovieData>() {

    /**
     * Index 7 or higher posts to genreLive.
     */
    override fun onSuccess(data: MovieData) {
        when (index) {
            0 -> holder.topMoviesErrorLive.postValue(data)
            1 -> holder.topMoviesLive.postValue(data)
            2 -> holder.topMoviesLoadingLive.postValue(data)
            3 -> holder.watchlistErrorLive.postValue(data)
            4 -> holder.searchLive.postValue(data)
            5 -> holder.searchLoadingLive.postValue(data)
            6 -> holder.detailErrorLive.postValue(data)
            else -> holder.genreLive.postValue(data)
        }
    }

    /**
     * Errors for indexes 0 and 1 are dropped; index 7 or higher posts to genreErrorLive.
     */
    override fun onError(error: Error) {
        when (index) {
            0, 1 -> {}
            2 -> holder.watchlistLive.postValue(error)
            3 -> holder.watchlistLoadingLive.postValue(error)
            4 -> holder.searchErrorLive.postValue(error)
            5 -> holder.detailLive.postValue(error)
            6 -> holder.detailLoadingLive.postValue(error)
            else -> holder.genreErrorLive.postValue(error)
        }
    }
}
