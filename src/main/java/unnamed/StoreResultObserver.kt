package unnamed

import com.alrolio.base.api.model.AvatarData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.FrameData
import com.alrolio.base.api.model.ShopAvatarData
import com.alrolio.base.datahandling.ResultObserver

/**
 * Delivers the store's request results to StoreViewModel; kind names the request: 0 buying a
 * frame (the frame chosen becomes owned and in use, and its price is posted for the coin
 * countdown), 1 the frames on sale, 2 selecting an owned avatar or frame (already shown as
 * selected), 3 the avatars on sale, 4 uploading an avatar. Every error goes to messageLiveData.
 */
class StoreResultObserver(val viewModel: StoreViewModel, val kind: Int) : ResultObserver<Any?>() {

    override fun onSuccess(data: Any?) {
        when (kind) {
            0 -> {
                viewModel.selectedFrame?.apply {
                    isOwner = true
                    isUsing = true
                }
                viewModel.pointsLiveData.postValue(viewModel.selectedFrame?.price)
            }
            1 -> viewModel.frameLiveData.postValue(data as List<FrameData>?)
            2 -> {}
            3 -> viewModel.avatarLiveData.postValue(data as ShopAvatarData?)
            else -> viewModel.buyResultLiveData.postValue(data as List<AvatarData>?)
        }
    }

    override fun onError(error: Error) {
        viewModel.messageLiveData.postValue(error)
    }
}
