/*
 * Applies the results of StoreFragment's data updates in one Function1 class, where kind decides
 * how the untyped argument is cast and applied. Kinds 2 and 3 both go to onListUpdated, which
 * checks kind again to choose avatar or frame handling. Most handlers return early on a null
 * argument. The frame-change handler still refreshes the adapter even when it gets null.
 */
package unnamed

import com.alrolio.base.api.model.AvatarData
import com.alrolio.base.api.model.FrameData
import com.alrolio.base.api.model.ShopAvatarData
import com.alrolio.base.api.model.UserInfo
import com.alrolio.mainapp.main.store.StoreFragment

class StoreFragmentCallback(
    val fragment: StoreFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Codes map as follows: 0 is user info, 1 is shop avatar data, 2 is the avatar list, 3 is
        // the frame list and 4 is a frame change. Any other value is treated as an error.
        when (kind) {
            0 -> p1.onUserUpdated()
            1 -> p1.onAvatarDataUpdated()
            2 -> p1.onListUpdated()
            3 -> p1.onListUpdated()
            4 -> p1.onFrameChanged()
            else -> p1.onAvatarChangeFailure()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun Any?.onListUpdated() {
        val items = this as List<*>?
        when (kind) {
            2 -> {
                if (items != null) {
                    fragment.avatarAdapter?.submitList(items as List<AvatarData>)
                }
            }

            else -> {
                if (items != null) {
                    val adapter = fragment.frameAdapter ?: return
                    val frames = items as List<FrameData>
                    adapter.frames = frames
                    // The first frame flagged isUsing becomes the selection, or null if none is
                    // flagged.
                    adapter.selectedFrame = frames.firstOrNull { it.isUsing == true }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun Any?.onUserUpdated() {
        val user = this as UserInfo? ?: return
        // A null coin count is shown and stored as 0.
        val intValue = user.coins ?: 0
        fragment.remainingPoints = intValue
        fragment.binding?.coinsText?.setText(intValue.toString())
    }

    private fun Any?.onAvatarDataUpdated() {
        val shop = this as ShopAvatarData? ?: return
        shop.data?.let {
            fragment.avatarAdapter?.submitList(it)
        }
        val changePrice = shop.changePrice
        // A null changePrice shows 500 in the text.
        fragment.binding?.avatarPriceText?.setText(ViewUtils.fromHtml("Spent <b>${changePrice ?: 500} coins</b> to upload your avatar."))
    }

    private fun Any?.onFrameChanged() {
        val points = this as Int?
        val adapter = fragment.frameAdapter
        if (adapter != null) {
            val selected = adapter.selectedFrame
            // The old selection is cleared before searching again. For example, if it was the only
            // frame flagged, the selection becomes null.
            selected?.isUsing = false
            adapter.selectedFrame = adapter.frames.firstOrNull { it.isUsing == true }
            adapter.notifyDataSetChanged()
        }
        // A non-null Int argument starts the fragment's countdown with that value.
        if (points != null) {
            fragment.startCountdown(points)
        }
    }

    private fun Any?.onAvatarChangeFailure() {
        val error = this as com.alrolio.base.api.model.Error? ?: return
        fragment.mainActivity?.showErrorDialog(error)
    }
}
