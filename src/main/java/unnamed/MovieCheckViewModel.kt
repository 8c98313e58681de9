/*
 * View model that sends a check request for a movie id to the server through the repository's
 * remote data source. Results go to LiveDataResultObserver2 with code 0, and four MutableLiveData
 * holders are exposed for observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.CheckMovieRequest
import com.alrolio.base.api.model.CheckMovieResponse
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.datahandling.retrofitResponseToResult

class MovieCheckViewModel(
    val movieRepository: MovieRemoteRepository, db: AppDatabase2
) : BaseViewModel() {
    val resultLiveData = MutableLiveData<CheckMovieResponse>()
    val loadingLiveData = MutableLiveData<Error>()
    val errorLiveData = MutableLiveData<SuccessResponse>()
    val finishedLiveData = MutableLiveData<Error>()

    fun checkMovie(movieId: Int) {
        val request = CheckMovieRequest(movieId)
        val dataSource = movieRepository.remoteDataSource
        val checkObservable = dataSource.movieApi.postCheckMovie(request).retrofitResponseToResult()
        // The subscription joins the compositeDisposable inherited from BaseViewModel, so it is
        // tracked with the view model's other calls.
        compositeDisposable.add(
            RxUtils.checkResult(
                RxUtils.applySchedulers(dataSource.schedulers, checkObservable),
                "movieApi.postCheckMovie(\u2026lers.androidMainThread())"
            ).subscribeWith(
                LiveDataResultObserver2(this, 0)
            )
        )
    }
}
