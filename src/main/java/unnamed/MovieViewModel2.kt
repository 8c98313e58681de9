/*
 * A view model that keeps its movie repository and preferences and exposes four LiveData holders.
 * Nothing here posts to them, so their values come from code that uses the view model.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.api.model.UserInfo

class MovieViewModel2(
    movieRepository: MovieRemoteRepository, appPreferences: UserPreferences
) : BaseViewModel() {

    val dataLiveData = MutableLiveData<Error?>()

    val loadingLiveData = MutableLiveData<SuccessResponse>()

    val errorLiveData = MutableLiveData<UserInfo?>()

    val selectedLiveData = MutableLiveData<Boolean?>()

    val movieRepository = movieRepository

    val appPreferences = appPreferences
}
