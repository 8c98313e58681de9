package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.CheckMovieRequest
import com.alrolio.base.datahandling.retrofitResponseToResult

class MovieCheckViewModel(
    val movieRepository: MovieRemoteRepository, db: AppDatabase2
) : BaseViewModel() {
    val resultLiveData = MutableLiveData<Int>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<WrappedThrowable>()
    val finishedLiveData = MutableLiveData<Boolean>()

    /**
     * Each call starts a new request and never cancels earlier ones, so repeated calls can
     * overlap.
     */
    fun checkMovie(movieId: Int) {
        val request = CheckMovieRequest(movieId)
        val dataSource = movieRepository.remoteDataSource
        val checkObservable = dataSource.movieApi.postCheckMovie(request).retrofitResponseToResult()
        // The subscription is kept in compositeDisposable with the view model's other
        // subscriptions.
        compositeDisposable.a(
            RxUtils.checkResult(
                RxUtils.applySchedulers(dataSource.schedulers, checkObservable),
                "movieApi.postCheckMovie(\u2026lers.androidMainThread())"
            ).subscribeWith(
                LiveDataResultObserver2(this, 0)
            )
        )
    }
}
