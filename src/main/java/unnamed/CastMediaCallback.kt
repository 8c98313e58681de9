package unnamed

import com.alrolio.mainapp.main.detail.DetailFragment
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * Registered on the receiver's media client when the detail screen starts casting: each status
 * change refreshes the cast manager's current item.
 */
class CastMediaCallback(val fragment: DetailFragment, val client: RemoteMediaClient) : RemoteMediaClient.Callback() {
    override fun onStatusUpdated() {
        if (fragment.isAdded) {
            CastManager.get(fragment.requireContext()).refreshCurrentItem()
        }
    }
}
