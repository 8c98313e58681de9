package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.FrameData
import com.alrolio.base.api.model.ShopAvatarData
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.datahandling.ResultObserver

/**
 * Delivers the store's request results to StoreViewModel; kind names the request: 0 buying a
 * frame, 1 the frames on sale, 2 selecting an owned frame, 3 the avatars on sale. Every error goes
 * to messageLiveData.
 */
class StoreResultObserver(val viewModel: StoreViewModel, val kind: Int) : ResultObserver<Any?>() {

    override fun onSuccess(data: Any?) {
        when (kind) {
            0 -> viewModel.buyResultLiveData.postValue(data as SuccessResponse?)
            1 -> viewModel.frameLiveData.postValue(data as List<FrameData>?)
            2 -> viewModel.pointsLiveData.postValue(data as SuccessResponse?)
            else -> viewModel.avatarLiveData.postValue(data as ShopAvatarData?)
        }
    }

    override fun onError(error: Error) {
        viewModel.messageLiveData.postValue(error)
    }
}
