package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.AvatarData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.FrameData
import com.alrolio.base.api.model.ShopAvatarData

/**
 * The store screen's view model: the avatars and frames on sale, the avatars after an upload and
 * the price of a frame just bought, delivered by StoreResultObserver; requests go through
 * movieRepository.
 */
class StoreViewModel(val movieRepository: MovieRemoteRepository) : BaseViewModel() {
    val avatarLiveData = MutableLiveData<ShopAvatarData?>()
    val buyResultLiveData = MutableLiveData<List<AvatarData>?>()
    val frameLiveData = MutableLiveData<List<FrameData>?>()
    val pointsLiveData = MutableLiveData<Int?>()
    val messageLiveData = MutableLiveData<Error?>()

    /** The frame the user last chose to buy. */
    var selectedFrame: FrameData? = null
}
