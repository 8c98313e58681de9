/*
 * Tracks the app's Cast session. A session listener and a media callback are set up at
 * construction, and the connected remote client's current queue item is copied into currentItem.
 * Every client access goes through getActiveClient, which yields null unless a session exists and
 * is connected, so each step does nothing when no session is connected. The companion get makes
 * one shared instance under a lock.
 */
package unnamed

import android.content.Context
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CastManager(val context: Context) {

    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    var isSyncing = true
    val callback: RemoteMediaCallback


    var currentItem: MediaQueueItem? = null

    init {
        ArrayList<Any?>()

        // Setup session
        val sessionListener = ActionDispatcher(this, 0)
        callback = RemoteMediaCallback(this)
        currentItem = null

        // The listener is added only if the shared-context task has already succeeded at this
        // moment; a task that is still pending is treated like a failure and skipped.
        CastContext.getSharedInstance(context, executor).takeIf { it.isSuccessful }?.result?.sessionManager?.addSessionManagerListener(
            sessionListener,
            CastSession::class.java
        )

        val client = getActiveClient()
        client?.mediaQueue?.setCacheCapacity(30)

        registerCallback()
    }



    fun getActiveClient(): RemoteMediaClient? {
        val manager: SessionManager? = CastContext.getSharedInstance(context, executor).takeIf { it.isSuccessful }?.result?.sessionManager
        val session: CastSession? = manager?.currentCastSession
        return if (session != null && session.isConnected) session.remoteMediaClient else null
    }



    fun registerCallback() {
        val client = getActiveClient() ?: return
        client.registerCallback(callback)
        refreshCurrentItem()
    }

    fun refreshCurrentItem() {
        // isSyncing stays true when no connected client exists, because the early return skips the
        // reset below.
        isSyncing = true
        val client = getActiveClient() ?: return
        currentItem = client.currentItem
        client.preloadedItem
        isSyncing = false
    }



    companion object {
        @JvmField
        var instance: CastManager? = null

        @JvmField
        val lock = Any()

        /** The one manager of the app, made on first use. */
        @JvmStatic
        fun get(context: Context): CastManager = synchronized(lock) {
            instance ?: CastManager(context.applicationContext).also { instance = it }
        }
    }
}
