/*
 * Fetches news posts page by page and subscribes a LiveDataResultObserver bound to this view
 * model; newsPosts and fetchStatus start with no value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.NewsPostResponse
import com.alrolio.base.datahandling.retrofitResponseToResult

class NewsPostViewModel(
    private val movieRepository: MovieRemoteRepository,
    db: AppDatabase2
): BaseViewModel() {
    val newsPosts = MutableLiveData<NewsPostResponse?>()
    val fetchStatus = MutableLiveData<Error?>()

    /**
     * Page size is fixed at 20. The request gets the repository's schedulers, then passes through
     * RxUtils.checkResult with a label before subscribing.
     */
    fun loadNewsPosts(page: Int) {
        val remoteDataSource = movieRepository.remoteDataSource
        val request = remoteDataSource.movieApi.getNewsPosts(page, 20).retrofitResponseToResult()
        val disposable = RxUtils.checkResult(
            RxUtils.applySchedulers(remoteDataSource.schedulers, request),
            "movieApi.fetchNewsPostDa\u2026lers.androidMainThread())"
        ).subscribeWith(LiveDataResultObserver(this, 3)) // mode 3 observes news post data
        compositeDisposable.add(disposable)
    }
}
