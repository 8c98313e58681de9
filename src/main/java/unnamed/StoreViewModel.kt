package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.FrameData
import com.alrolio.base.api.model.ShopAvatarData
import com.alrolio.base.api.model.SuccessResponse

/**
 * The store screen's view model: the avatars and frames on sale, and the answers to buying or
 * selecting one, delivered by StoreResultObserver; requests go through movieRepository.
 */
class StoreViewModel(val movieRepository: MovieRemoteRepository) : BaseViewModel() {
    val avatarLiveData = MutableLiveData<ShopAvatarData?>()
    val buyResultLiveData = MutableLiveData<SuccessResponse?>()
    val frameLiveData = MutableLiveData<List<FrameData>?>()
    val pointsLiveData = MutableLiveData<SuccessResponse?>()
    val messageLiveData = MutableLiveData<Error?>()

    /** The frame the user last chose to buy. */
    var selectedFrame: FrameData? = null
}
