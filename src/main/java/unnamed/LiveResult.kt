package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.MovieHistoriesData
import com.alrolio.base.datahandling.retrofitResponseToResult

/**
 * The home screen's view model: one LiveData pair per list the home shows, which
 * ViewModelResultObserver fills by its dispatch type, and the requests that load them.
 */
class LiveResult(
    val movieRepository: MovieRemoteRepository,
    db: AppDatabase2
) : BaseViewModel() {
    val sourceData = MutableLiveData<MovieData?>()
    val movieByTypeData = MutableLiveData<MovieData?>()
    val movieByTypeError = MutableLiveData<Error?>()
    val ongoingData = MutableLiveData<MovieData?>()
    val ongoingError = MutableLiveData<Error?>()
    val reviewData = MutableLiveData<MovieData?>()
    val reviewError = MutableLiveData<Error?>()
    val detailData = MutableLiveData<MovieData?>()
    val episodeData = MutableLiveData<MovieData?>()
    val searchData = MutableLiveData<MovieData?>()
    val searchError = MutableLiveData<Error?>()
    val historiesData = MutableLiveData<MovieHistoriesData?>()
    val historiesError = MutableLiveData<Error?>()
    val watchedData = MutableLiveData<MovieData?>()
    val watchedError = MutableLiveData<Error?>()
    val recommendationData = MutableLiveData<MovieData?>()
    val recommendationError = MutableLiveData<Error?>()
    val shareData = MutableLiveData<MovieData?>()
    val shareError = MutableLiveData<Error?>()
    val commentData = MutableLiveData<MovieData?>()
    val commentError = MutableLiveData<Error?>()
    val aboutUsData = MutableLiveData<MovieData?>()
    val aboutUsError = MutableLiveData<Error?>()
    val defaultData = MutableLiveData<MovieData?>()
    val defaultError = MutableLiveData<Error?>()

    /**
     * Loads one home row. type is the row's list, as the home names them: 1 top ranking, 12 top
     * ranking of the user's country, 2 weekly ranking, 22 weekly ranking of the country, 3
     * popular, 4 recent release, 5 not yet watched, 6 recommended, 8 recently added episodes;
     * any other type loads popular. The result goes to observer, and the subscription to
     * disposables.
     */
    fun fetchCategoryMovies(
        type: Int,
        movieType: String,
        category: String,
        page: Int,
        pageSize: Int,
        observer: ViewModelResultObserver
    ) {
        val source = when (type) {
            1 -> movieRepository.fetchMovieTopRated(movieType, category, page, pageSize)
            12 -> movieRepository.fetchMovieTopRatedPage(movieType, category, page, pageSize)
            2 -> movieRepository.fetchMovieWeekly(movieType, category, page, pageSize)
            22 -> movieRepository.fetchMovieWeeklyPage(movieType, category, page, pageSize)
            3 -> movieRepository.fetchMoviePopular(movieType, category, page, pageSize)
            4 -> movieRepository.fetchMovieRecentFeed(movieType, category, page, pageSize)
            5 -> movieRepository.fetchMovieHaveNoPlay(movieType, category, page, pageSize)
            6 -> {
                val remoteDataSource = movieRepository.remoteDataSource
                val result = remoteDataSource.movieApi.getRecommendedMovies().retrofitResponseToResult()
                RxUtils.checkResult(
                    RxUtils.applySchedulers(remoteDataSource.schedulers, result),
                    "movieApi.getRecommendedM\u2026lers.androidMainThread())"
                )
            }
            8 -> movieRepository.fetchMovieRecentPage(movieType, category, page, pageSize)
            else -> movieRepository.fetchMoviePopular(movieType, category, page, pageSize)
        }
        disposables.add(source.subscribeWith(observer))
    }

    /**
     * Empties every list of the home screen, so observers registered again (a new view, a refresh)
     * get no stale rows; each observer ignores the null. Must run on the main thread.
     */
    fun clear() {
        listOf(
            sourceData, movieByTypeData, movieByTypeError, ongoingData, ongoingError, reviewData,
            reviewError, detailData, episodeData, searchData, searchError, historiesData,
            historiesError, watchedData, watchedError, recommendationData, recommendationError,
            shareData, shareError, commentData, commentError, aboutUsData, aboutUsError,
            defaultData, defaultError
        ).forEach { (it as MutableLiveData<Any?>).value = null }
    }

    /**
     * Loads the two top-ranking rows, 20 movies each: all (type 1) to episodeData and the user's
     * country (type 12) to detailData.
     */
    fun reload() {
        val all = MovieData.Companion.MovieType.ALL.type
        fetchCategoryMovies(1, all, "All", 1, 20, ViewModelResultObserver(this, 5))
        fetchCategoryMovies(12, all, "All", 1, 20, ViewModelResultObserver(this, 4))
    }

    /**
     * Loads one page of the user's watch history, which ViewModelResultObserver's type 7
     * delivers to historiesData.
     */
    fun fetchPage(page: Int, limit: Int) {
        disposables.add(
            movieRepository.fetchMovieHistory(page, limit).subscribeWith(ViewModelResultObserver(this, 7))
        )
    }
}
