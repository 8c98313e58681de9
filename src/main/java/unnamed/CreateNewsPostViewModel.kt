package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.PostNewsPostResponse

/**
 * The news-post writing screen's view model: CreateNewsPostTask posts the new post through
 * movieRepository, and LiveDataResultObserver delivers the answer or the error here.
 */
class CreateNewsPostViewModel(
    val movieRepository: MovieRemoteRepository,
    db: AppDatabase2
) : BaseViewModel() {
    val responseLiveData = MutableLiveData<PostNewsPostResponse?>()
    val errorLiveData = MutableLiveData<Error?>()
}
