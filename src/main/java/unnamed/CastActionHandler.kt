package unnamed

import android.app.Dialog
import com.alrolio.mainapp.main.detail.DetailFragment
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * What a pick in the detail screen's cast action dialog acts on: the dialog to close, the
 * fragment whose video is cast, and the receiver's media client.
 */
class CastActionHandler(
    val dialog: Dialog,
    val detailFragment: DetailFragment,
    val remoteMediaClient: RemoteMediaClient,
    val castDialog: Dialog
)
