/*
 * View model exposing its repository and two observable slots: one for an untyped movie list
 * result and one for a nullable Error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.Error

class MovieListViewModel(val movieRepository: MovieRemoteRepository): BaseViewModel() {

  val movieListLiveData = MutableLiveData<Any?>()

  val errorLiveData = MutableLiveData<Error?>()
}
