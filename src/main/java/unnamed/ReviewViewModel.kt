package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.SearchTrackingRequest
import com.alrolio.base.datahandling.retrofitResponseToResult

/**
 * The search screen's view model: the results of a search and its error, delivered by
 * ViewModelResultObserver2, and the stored search history (db holds it; the screen reads and
 * writes it through SearchHistoryLoader and SearchHistorySubscriber).
 */
class ReviewViewModel(
    val movieRepository: MovieRemoteRepository,
    val db: AppDatabase2
) : BaseViewModel() {
    val searchResultState = MutableLiveData<MovieData?>()
    val searchErrorState = MutableLiveData<Error?>()
    val searchHistoryState = MutableLiveData<List<SearchHistory>>()

    /** The stored searches, newest first. */
    val searchHistoryList: MutableList<SearchHistory> = ArrayList()

    fun searchMovies(keyWord: String, category: String, year: Int?, page: Int, limit: Int) {
        val remoteDataSource = movieRepository.remoteDataSource
        val result = remoteDataSource.movieApi
            .searchMovies(keyWord, category, year, page, limit)
            .retrofitResponseToResult()
        disposables.add(
            RxUtils.checkResult(
                RxUtils.applySchedulers(remoteDataSource.schedulers, result),
                "movieApi.searchMovies(ke\u2026lers.androidMainThread())"
            ).subscribeWith(ViewModelResultObserver2(this, 1))
        )
    }

    /**
     * Shows the stored searches whose key word contains text (ignoring case; all of them for a
     * blank text) by posting them to searchHistoryState.
     */
    fun search(text: String) {
        searchHistoryState.postValue(if (text.isBlank()) searchHistoryList.toList() else searchHistoryList.filter { it.keyWord.contains(text, ignoreCase = true) })
    }

    /**
     * Reports which movie was picked from the results of a search (search-tracking); the answer
     * goes to ViewModelResultObserver2's SuccessResponse branch.
     */
    fun trackSearch(request: SearchTrackingRequest) {
        val remoteDataSource = movieRepository.remoteDataSource
        val result = remoteDataSource.movieApi.postSearchTracking(request).retrofitResponseToResult()
        disposables.add(
            RxUtils.applySchedulers(remoteDataSource.schedulers, result).subscribeWith(ViewModelResultObserver2(this, 3))
        )
    }
}
