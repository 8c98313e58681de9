package unnamed

import com.alrolio.base.api.model.FrameData
import com.alrolio.mainapp.main.store.StoreFragment

/**
 * The store's item listener, held by the avatar and frame adapters. A frame's select button hands
 * on to FrameClickListener type 0 and its buy button to type 1, on the store's frame adapter.
 */
class StoreItemListener(val activity: StoreFragment) {

    fun onChangeAvatarSelect(frame: FrameData) {
        activity.frameAdapter?.let { FrameClickListener(it, frame, 0).onClick(null) }
    }

    fun onCreateTransaction(frame: FrameData) {
        activity.frameAdapter?.let { FrameClickListener(it, frame, 1).onClick(null) }
    }
}
