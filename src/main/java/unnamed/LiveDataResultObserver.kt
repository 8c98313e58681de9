/*
 * Sends the outcome of one request to the LiveData of the view model it came from. The mode picks
 * both the view model type that value is cast to and the field that receives the error or the
 * data. Both callbacks use postValue, so they can be called from a background thread. If mode and
 * value do not match, the cast throws ClassCastException.
 */
package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.MovieFavoriteData
import com.alrolio.base.api.model.NewsPostResponse
import com.alrolio.base.api.model.PostNewsPostResponse
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.datahandling.ResultObserver

class LiveDataResultObserver(
    val `value`: BaseViewModel,
    val `mode`: Int,
): ResultObserver<Any?>() {
    override fun onError(error: Error) {
        when(mode){
            // Mode 0 goes to MovieListViewModel, 1 to MovieFavoritesViewModel, 2 to
            // MovieListViewModel3, 3 to NewsPostViewModel, and any other mode to
            // CreateNewsPostViewModel.
            0 -> (value as MovieListViewModel).errorLiveData.postValue(error)
            1 -> (value as MovieFavoritesViewModel).favoriteState.postValue(error)
            2 -> (value as MovieListViewModel3).popularLive.postValue(error)
            3 -> (value as NewsPostViewModel).fetchStatus.postValue(error)
            else -> {
                (value as CreateNewsPostViewModel).errorLiveData.postValue(error)
            }
        }
    }

    /**
     * A null data passes the nullable casts and is posted as null.
     */
    override fun onSuccess(data: Any?) {
        when(mode){
            0 -> {
                // Inside this branch mode is 0, so the inner when always posts to
                // movieListLiveData.
                when(mode){
                    0 -> (value as MovieListViewModel).movieListLiveData.postValue(data as SuccessResponse?)
                    else -> {
                        (value as MovieListViewModel3).movieListLive.postValue(data as SuccessResponse?)
                    }
                }
            }
            1 -> (value as MovieFavoritesViewModel).favorites.postValue(data as MovieFavoriteData?)
            2 -> {
                // Inside this branch mode is 2, so the inner when falls to else. For example, mode
                // 2 posts the SuccessResponse to MovieListViewModel3.movieListLive.
                when(mode){
                    0 -> (value as MovieListViewModel).movieListLiveData.postValue(data as SuccessResponse?)
                    else -> {
                        (value as MovieListViewModel3).movieListLive.postValue(data as SuccessResponse?)
                    }
                }
            }
            // Mode 3 posts a NewsPostResponse. Any other mode, such as 4, posts a
            // PostNewsPostResponse to responseLiveData.
            3 -> (value as NewsPostViewModel).newsPosts.postValue(data as NewsPostResponse?)
            else -> (value as CreateNewsPostViewModel).responseLiveData.postValue(data as PostNewsPostResponse?)
        }
    }

}
