package unnamed

import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * Keeps the cast manager's current item in step with the receiver's status.
 */
class RemoteMediaCallback(val manager: CastManager) : RemoteMediaClient.Callback() {
    override fun onStatusUpdated() {
        manager.refreshCurrentItem()
    }
}
