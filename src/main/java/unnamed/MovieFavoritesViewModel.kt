/*
 * View model that fetches a user's favorite movies a page at a time from the remote API and routes
 * the outcome to LiveData through LiveDataResultObserver.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.datahandling.retrofitResponseToResult

class MovieFavoritesViewModel(val movieRepository: MovieRemoteRepository, db: AppDatabase2) :
    BaseViewModel() {
    val favorites = MutableLiveData<Any?>()
    val favoriteState = MutableLiveData<Any?>()

    /**
     * Converts the response to a result, applies the data source's schedulers, and adds the
     * subscription to the inherited disposables so it is tracked with this view model.
     */
    fun loadFavorites(anilist_user_id: Int?, page : Int, limit: Int) {
        val remoteDataSource = movieRepository.remoteDataSource
        val result = remoteDataSource.movieApi
            .fetchUserMovieFavorites(anilist_user_id, page, limit)
            .retrofitResponseToResult()
        disposables.add(
            RxUtils.applySchedulers(remoteDataSource.schedulers, result)
                .subscribeWith(LiveDataResultObserver(this, 1))
        )
    }

}
