package unnamed

import androidx.lifecycle.MutableLiveData

class MovieListViewModel3(val movieRepository: MovieRemoteRepository) : BaseViewModel() {

    /**
     * Each list has its own LiveData, so observers of one never receive the other's pages.
     */
    val movieListLive = MutableLiveData<Paging<MovieInfo>>()


    val popularLive = MutableLiveData<Paging<MovieInfo>>()


}
