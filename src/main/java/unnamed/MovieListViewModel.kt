package unnamed

import androidx.lifecycle.MutableLiveData

class MovieListViewModel(private val movieRepository: MovieRemoteRepository): BaseViewModel() {

  /**
   * Both LiveData holders accept null, so observers must handle it.
   */
  val movieListLiveData = MutableLiveData<Any?>()

  val errorLiveData = MutableLiveData<Throwable?>()
}
