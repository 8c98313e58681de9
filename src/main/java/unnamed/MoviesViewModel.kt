/*
 * View model that starts movie list requests through MovieRemoteRepository and holds LiveData
 * slots for top movies, watchlist, search, detail and genre screens. fetchMovies picks one
 * repository query by a numeric code, always forwarding the same start, list type, page and count.
 * Results go to the caller's MovieDataObserver rather than to these LiveData fields. Each
 * subscription is kept in the inherited `disposables`.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.MovieData

class MoviesViewModel(
    val movieRepository: MovieRemoteRepository,
    db: AppDatabase2,
) :
    BaseViewModel() {

    /**
     * None of these LiveData fields is written in the code shown; screens observe them separately
     * from the observer passed to fetchMovies.
     */
    var topMoviesLive = MutableLiveData<MovieData?>()
    var topMoviesErrorLive: MutableLiveData<MovieData?> = MutableLiveData()
    var topMoviesLoadingLive: MutableLiveData<MovieData?> = MutableLiveData()
    val watchlistLive = MutableLiveData<Error?>()
    var watchlistErrorLive: MutableLiveData<MovieData?> = MutableLiveData()
    val watchlistLoadingLive = MutableLiveData<Error?>()
    var searchLive = MutableLiveData<MovieData?>()
    val searchErrorLive = MutableLiveData<Error?>()
    var searchLoadingLive = MutableLiveData<MovieData?>()
    val detailLive = MutableLiveData<Error?>()
    var detailErrorLive: MutableLiveData<MovieData?> = MutableLiveData()
    val detailLoadingLive = MutableLiveData<Error?>()
    var genreLive = MutableLiveData<MovieData?>()
    val genreErrorLive = MutableLiveData<Error?>()

    /**
     * subscribeWith returns the observer itself, so `movieDataObs` is both the receiver of results
     * and the disposable stored in `disposables`.
     */
    fun fetchMovies(
        movieAction: Int,
        start: String,
        listType: String,
        page: Int,
        count: Int,
        movieDataObs: MovieDataObserver,
    ) {
        // Codes 2 and 22 pick the weekly lists, 3 popular, 4 recent feed, 5 unplayed, and 8 recent
        // page. Any other code, for example 7, also falls back to the popular query.
        when (movieAction) {
            2 -> {
                disposables.add(
                    movieRepository.fetchMovieWeekly(
                        start,
                        listType,
                        page,
                        count
                    ).subscribeWith(movieDataObs)
                )
            }
            22 ->
 {
                disposables.add(
                    movieRepository.fetchMovieWeeklyPage(
                        start,
                        listType,
                        page,
                        count
                    ).subscribeWith(movieDataObs)
                )
            }
            3 -> {
                disposables.add(movieRepository.fetchMoviePopular(start, listType, page, count).subscribeWith(movieDataObs))
            }
            4 -> {
                disposables.add(movieRepository.fetchMovieRecentFeed(start, listType, page,count).subscribeWith(movieDataObs))
            }
            5 -> {
				disposables.add(movieRepository.fetchMovieHaveNoPlay(start, listType, page, count).subscribeWith(movieDataObs))
            }
            8 -> {
                disposables.add(
                    movieRepository.fetchMovieRecentPage(
                        start,
                        listType,
                        page,
                        count
                    ).subscribeWith(movieDataObs)
                )
            }
            else -> {
                disposables.add(movieRepository.fetchMoviePopular(start, listType, page, count).subscribeWith(movieDataObs))
            }
        }
    }

}
