/*
 * Loads one page of a news post's comments through the API of MovieRemoteRepository. The request
 * is run on the data source's schedulers, checked and handed to NewsPostObserver. The subscription
 * is kept in disposables.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.datahandling.retrofitResponseToResult

class NewsPostCommentsViewModel constructor(
    val movieRepository: MovieRemoteRepository,
    db: AppDatabase2
) : BaseViewModel() {

    // region ********************************** Live Data **********************************
    val commentsData = MutableLiveData<Any?>()
    val progressData = MutableLiveData<Any?>()
    val errorData = MutableLiveData<Any?>()
    val completeData = MutableLiveData<Any?>()
    // endregion

    fun fetchComments(postId: Int, page: Int) {
        val dataSource = movieRepository.remoteDataSource
        // Each request asks for a page size of 20.
        val result = dataSource.movieApi.fetchNewsPostComments(postId, page, 20).retrofitResponseToResult()

        val movie = RxUtils.checkResult(
            RxUtils.applySchedulers(dataSource.schedulers, result),
            "movieApi.fetchNewsPostCo\u2026lers.androidMainThread())"
        )
            .subscribeWith(NewsPostObserver(this, 0))
        disposables.add(movie)
    }
}
