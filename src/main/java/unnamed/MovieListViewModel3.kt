/*
 * View model that exposes two LiveData slots, one for a successful movie-list response and one for
 * an error, next to a movie repository.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.SuccessResponse

class MovieListViewModel3(val movieRepository: MovieRemoteRepository) : BaseViewModel() {

    val movieListLive = MutableLiveData<SuccessResponse?>()


    val popularLive = MutableLiveData<Error?>()


}
