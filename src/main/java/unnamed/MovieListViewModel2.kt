/*
 * Loads movie pages into a Rx subscription chosen by listType, with results handled by
 * MovieResultObserver.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class MovieListViewModel2(private val movieRepository: MovieRemoteRepository, db: AppDatabase2) : BaseViewModel() {
    val moviesLiveData: MutableLiveData<Any?> = MutableLiveData()
    val historyLiveData: MutableLiveData<Any?> = MutableLiveData()
    val statusLiveData: MutableLiveData<Any?> = MutableLiveData()


    /**
     * listType 3, 4, 5 and 8 pick the popular, recent-feed, have-no-play and recent-page fetches;
     * any other value, for example 6, falls back to the popular fetch, the same as 3. Each
     * subscription is added to compositeDisposable so it can be disposed with the others.
     */
    fun loadMovies(movieType: String, listType: Int, category: String, page: Int, pageSize: Int) { // this is used across multiple listType
        if(listType == 3) {
            compositeDisposable.add(movieRepository.fetchMoviePopular(movieType, category, page, pageSize).subscribeWith(MovieResultObserver(this, 0)))

        } else if(listType == 4) {
            compositeDisposable.add(movieRepository.fetchMovieRecentFeed(movieType, category, page, pageSize).subscribeWith(MovieResultObserver(this, 0)))
        } else if(listType == 5) {
            compositeDisposable.add(movieRepository.fetchMovieHaveNoPlay(movieType, category, page, pageSize).subscribeWith(MovieResultObserver(this, 0)))
        } else if(listType == 7) {
            // History ignores movieType and category and is the only branch whose observer gets
            // mode 1 instead of 0.
            compositeDisposable.add(movieRepository.fetchMovieHistory(page, pageSize).subscribeWith(MovieResultObserver(this, 1)))
        }else if(listType == 8) {
            compositeDisposable.add(movieRepository.fetchMovieRecentPage(movieType, category, page, pageSize).subscribeWith(MovieResultObserver(this, 0)))
        }else {
            compositeDisposable.add(movieRepository.fetchMoviePopular(movieType, category, page, pageSize).subscribeWith(MovieResultObserver(this, 0)))

        }
    }
}
