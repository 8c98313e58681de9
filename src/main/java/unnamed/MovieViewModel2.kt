package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Holds the screen state as LiveData: loaded data, a loading flag, the last error and a selected
 * value.
 */
class MovieViewModel2(
    movieRepository: MovieRemoteRepository, appPreferences: UserPreferences
) : BaseViewModel() {

    val dataLiveData = MutableLiveData<MoviesData?>()

    val loadingLiveData = MutableLiveData<Boolean>()

    val errorLiveData = MutableLiveData<Throwable?>()

    val selectedLiveData = MutableLiveData<Int?>()

    val movieRepository = movieRepository

    val appPreferences = appPreferences
}
