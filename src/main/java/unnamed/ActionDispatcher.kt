/*
 * Lets one object stand in for many callbacks: the untyped target field is cast, call by call, to
 * whatever the invoked method needs, and mode picks the branch. It serves as a Glide
 * bitmap-to-bytes transcoder, an RxJava Function, a Cast session listener and a set of dialog
 * confirm/dismiss actions for several screens. Each creator must pair a target of the right type
 * with a mode that the methods it will call expect; a wrong pairing shows up as a
 * ClassCastException only when the method runs. The only shared state is the two public mutable
 * fields.
 */
package unnamed

import android.graphics.Bitmap
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.MovieHistoryActionBottomSheet
import com.alrolio.mainapp.main.detail.DetailFragment
import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.ifameplayer.IframePlayerActivity
import com.alrolio.mainapp.main.player.PlayerActivity
import com.alrolio.mainapp.main.profile.ProfileFragment
import com.alrolio.mainapp.main.showall.ShowAllFragment
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.internal.functions.ObjectHelper
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class ActionDispatcher(
    @JvmField var target: Any?,
    @JvmField var mode: Int,
) : ResourceTranscoder<Bitmap, ByteArray>, Function<Any?, Any?>, MovieDetailActions, PlayListActionSource, AdStateListener, ReviewPostCallback,
    SessionManagerListener<Session> {

    /**
     * Leaves target null and mode 0, so target has to be assigned through the public field before
     * any method that casts it is called.
     */
    constructor() : this(null, 0)

    // 5 and 6 select the other presets; any other value sets up JPEG compression at full quality.
    constructor(
        variant: Int
    ) : this(
        when (variant) {
            // Variant 5 stores m82.DEFAULT with mode 0, which is the pair buildConfig reads.
            5 -> m82.DEFAULT
            // Variant 6 yields a null target and mode 0.
            6 -> null
            else -> Bitmap.CompressFormat.JPEG
        },
        if (variant == 5 || variant == 6) 0 else 100
    )

    companion object {
        @JvmStatic
        fun createDefault(): ActionDispatcher {
            // Same as ActionDispatcher(5): target m82.DEFAULT, mode 0.
            return ActionDispatcher(5)
        }
    }

    /**
     * Passes mode first and target cast to m82, so it only works on an instance whose target is an
     * m82, as createDefault sets up.
     */
    fun buildConfig(): j8 = j8(mode, target as m82)

    /**
     * Target is the compression format and mode the quality, so ActionDispatcher(0) encodes JPEG
     * at quality 100.
     */
    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        // The whole encoded image is built in memory before being wrapped in the returned
        // resource.
        val baos = ByteArrayOutputStream()
        val format = target as Bitmap.CompressFormat
        (resource.get() as Bitmap).compress(format, mode, baos)
        // The source bitmap resource is released once its bytes are captured; the returned
        // resource holds only the byte array.
        resource.recycle()
        return BytesResource(baos.toByteArray())
    }

    /**
     * Synchronized on the instance so concurrent increments are not lost; other methods read mode
     * without taking this lock.
     */
    @Synchronized
    fun incrementMode() {
        this.mode += 1
    }

    @Synchronized
    fun getItems(): List<*> {
        // Copies the target list and wraps the copy read-only, so the caller gets a snapshot that
        // later edits to target do not change; target must be a List.
        return java.util.Collections.unmodifiableList(ArrayList(target as List<*>))
    }

    /**
     * Mode 0 treats target as MainActivity; any other mode treats it as DetailFragment.
     */
    override fun onResumeAction() {
        when (mode) {
            0 -> {
                val activity = target as MainActivity
                if (activity.isFinishing || activity.isDestroyed) return
                // A pending fragment switch wins over a pending URL; at most one of them is
                // handled per call.
                if (activity.pendingFragmentSwitch) {
                    activity.pendingFragmentSwitch = false
                    activity.startTime = System.currentTimeMillis()
                    // When the activity is not resumed, the switch flag is already cleared, so
                    // isPendingRestore is the only record that the switch still has to happen.
                    if (activity.isResumed) {
                        // A missing fragment or tag returns with the switch flag cleared and
                        // isPendingRestore untouched, so that switch is dropped.
                        val fragment = activity.pendingFragment ?: return
                        val tag = activity.pendingFragmentTag ?: return
                        activity.isPendingRestore = false
                        activity.switchFragment(tag, fragment, true)
                    } else {
                        activity.isPendingRestore = true
                    }
                } else if (activity.pendingUrlOpen) {
                    // Cleared before the null check, so the flag is consumed even when no URL is
                    // stored.
                    activity.pendingUrlOpen = false
                    activity.pendingUrl?.let {
                        activity.openExternalUrl(
                            it
                        )
                    }
                }
            }

            else -> {
                val fragment = target as DetailFragment
                // Nothing runs once the fragment is detached or its view is gone.
                if (fragment.isDetached || fragment.viewDestroyed) return
                // pendingBack is cleared and leads to the download sheet; otherwise pendingServer,
                // which is left set, starts playback.
                if (fragment.pendingBack) {
                    fragment.pendingBack = false
                    fragment.pendingEpisode?.let {
                        fragment.showDownloadSheet(
                            it
                        )
                    }
                } else {
                    fragment.pendingServer?.let {
                        fragment.startPlayback(
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Mode n expects n + 2 arguments, e.g. mode 0 needs 2, mode 3 needs 5 and mode 7 or higher
     * needs 9; only mode 0 produces a value, by calling target as a BiFunction.
     */
    fun invokeWithArgs(args: Array<out Any?>): Any? {
        when (mode) {
            0 -> {
                // The size check runs before any cast, so a wrong arity gives
                // IllegalArgumentException rather than a cast error.
                if (args.size != 2) throw IllegalArgumentException("Array of size 2 expected but got ${args.size}")
                return (target as BiFunction<Any?, Any?, Any?>).apply(
                    args[0], args[1]
                )
            }

            // Arities 3 to 9 have no usable target and always fail.
            1 -> {
                if (args.size != 3) throw IllegalArgumentException("Array of size 3 expected but got ${args.size}")
                java.util.Objects.requireNonNull(target)
                throw NullPointerException()
            }

            2 -> {
                if (args.size != 4) throw IllegalArgumentException("Array of size 4 expected but got ${args.size}")
                java.util.Objects.requireNonNull(target)
                throw NullPointerException()
            }

            3 -> {
                if (args.size != 5) throw IllegalArgumentException("Array of size 5 expected but got ${args.size}")
                java.util.Objects.requireNonNull(target)
                throw NullPointerException()
            }

            4 -> {
                if (args.size != 6) throw IllegalArgumentException("Array of size 6 expected but got ${args.size}")
                java.util.Objects.requireNonNull(target)
                throw NullPointerException()
            }

            5 -> {
                if (args.size != 7) throw IllegalArgumentException("Array of size 7 expected but got ${args.size}")
                java.util.Objects.requireNonNull(target)
                throw NullPointerException()
            }

            6 -> {
                if (args.size != 8) throw IllegalArgumentException("Array of size 8 expected but got ${args.size}")
                java.util.Objects.requireNonNull(target)
                throw NullPointerException()
            }

            else -> {
                if (args.size != 9) throw IllegalArgumentException("Array of size 9 expected but got ${args.size}")
                java.util.Objects.requireNonNull(target)
                throw NullPointerException()
            }
        }
    }

    /**
     * Modes 0 to 7 expect value to be an argument array, so mode 7 lands in the nine-argument
     * branch of invokeWithArgs.
     */
    override fun apply(value: Any?): Any? {
        return when (mode) {
            in 0..7 -> invokeWithArgs(
                value as Array<out Any?>
            )

            // Class.cast returns null for a null value and throws ClassCastException for an
            // instance of another type.
            8 -> (target as Class<*>).cast(value)
            9 -> {
                val list = value as MutableList<Any?>
                // Sorts the caller's list in place and returns that same list; Collections.sort
                // keeps equal elements in their original order.
                Collections.sort(list, target as Comparator<Any?>)
                list
            }

            else -> {
                // The single value is wrapped in a one-element array before being passed to c of
                // target.
                val result = (target as ut1).c.apply(
                    arrayOf(value)
                )
                // A null result becomes a NullPointerException with this message instead of
                // flowing downstream.
                ObjectHelper.requireNonNull(result, "The combiner returned a null value")
                result
            }
        }
    }

    /**
     * Mode selects the screen: 0 history bottom sheet, 1 DetailFragment, 2 IframePlayerActivity, 3
     * PlayerActivity, anything else ProfileFragment; each branch closes its dialog before acting.
     */
    override fun runAction() {
        when (mode) {
            0 -> {
                val sheet = target as MovieHistoryActionBottomSheet
                // Both the action dialog and the sheet close before the movie check, so they close
                // even when no movie is set.
                sheet.actionState?.dismiss()
                sheet.dismiss()
                val movie = sheet.movie ?: return
                sheet.listener?.let { listener ->
                    val mode = (listener as FragmentActionHolder).kind
                    val target = listener.fragment as BaseFragment
                    if (mode != 0) {
                        val fragment = target as ShowAllFragment
                        fragment.movieHistoryAdapter?.let { adapter ->
                            adapter.items.remove(movie)
                            adapter.notifyDataSetChanged()
                        }
                        (fragment.sharedViewModelLazy.value as MovieViewModel).deleteMovieHistory(
                            movie
                        )
                    } else {
                        val fragment = target as HomeFragment
                        fragment.movieHistoryAdapter?.let { adapter ->
                            adapter.items.remove(movie)
                            adapter.notifyDataSetChanged()
                        }
                        fragment.homeViewModel.deleteMovieHistory(
                            movie
                        )
                    }
                }
            }

            1 -> {
                val fragment = target as DetailFragment
                fragment.exitConfirmDialog?.dismiss()
                // Leaves the detail screen by popping the back stack; nothing happens if
                // mainActivity is null.
                fragment.mainActivity?.supportFragmentManager?.popBackStack()
            }

            2 -> {
                val activity = target as IframePlayerActivity
                activity.confirmDialog?.dismiss()
                activity.finish()
            }

            3 -> {
                val activity = target as PlayerActivity
                activity.exitDialog?.dismiss()
                activity.finish()
            }

            else -> {
                // Logout path: stored identity is cleared, then user info is fetched again by
                // device id.
                val fragment = target as ProfileFragment
                fragment.navigator?.dismiss()
                fragment.mainActivity?.showLoadingDialog()
                val viewModel = fragment.viewModel
                val prefs = viewModel.appPreferences
                // Id and name are reset, then is_login and both topic subscription flags are set
                // false, each through its own edit().apply().
                prefs.setUserId(0)
                prefs.setUserName("")
                val sharedPreferences = prefs.sharedPreferences
                sharedPreferences.edit().putBoolean("is_login", false).apply()
                sharedPreferences.edit().putBoolean("user_subscribe_category_topics_done", false).apply()
                sharedPreferences.edit().putBoolean("user_subscribe_movie_topics_done", false).apply()
                viewModel.categoriesLoaded = true
                val context = viewModel.context
                viewModel.fetchUserInfo(ViewUtils.getDeviceId(context))
            }
        }
    }

    /**
     * Pauses the local player and starts remote playback at the local position with autoplay;
     * castState becomes 2.
     */
    fun startCasting(session: CastSession) {
        val fragment = target as DetailFragment
        fragment.castSession = session
        fragment.castState = 2
        fragment.player?.playWhenReady = false
        // Without a local player the remote load starts at position 0.
        val position = fragment.player?.currentPosition ?: 0L
        fragment.castSession?.remoteMediaClient?.let { client ->
            client.registerCallback(CastMediaCallback(fragment, client))
            client.load(
                MediaLoadRequestData.Builder().setMediaInfo(fragment.buildCastMediaInfo()).setAutoplay(true)
                    .setCurrentTime(position).build()
            )
        }
    }

    fun stopCasting(session: CastSession) {
        val fragment = target as DetailFragment
        // castSession is cleared only when the ending session is the stored one, while
        // playbackState and castState are reset either way.
        if (session == fragment.castSession) {
            fragment.castSession = null
        }
        fragment.playbackState = 2
        fragment.castState = 1
    }

    /**
     * Mode 0 treats target as CastManager; other modes stop casting on a DetailFragment.
     */
    fun handleSessionEnd(session: CastSession, error: Int) {
        when (mode) {
            0 -> {
                val manager = target as CastManager
                synchronized(CastManager.lock) {
                    val client = manager.getActiveClient()
                    if (client != null) {
                        val queue = manager.getActiveClient()?.mediaQueue
                        // Items are removed only when the queue has at least one id, and the
                        // removal happens under CastManager.lock.
                        queue?.itemIds?.takeIf { it.isNotEmpty() }?.let {
                            client.queueRemoveItems(
                                it, null
                            )
                        }
                    }
                }
                // Set after the lock is released, whether or not a client or queue items were
                // found.
                manager.isSyncing = true
                manager.currentItem = null
            }

            else -> stopCasting(session)
        }
    }

    /**
     * Mode 0 re-registers the CastManager callback; other modes hand the new session to the detail
     * fragment.
     */
    fun handleSessionStart(session: CastSession, sessionId: String) {
        when (mode) {
            0 -> {
                (target as CastManager).registerCallback()
            }

            else -> startCasting(session)
        }
    }

    override fun onSessionEnded(session: Session, error: Int) {
        handleSessionEnd(session as CastSession, error)
    }

    override fun onSessionEnding(session: Session) {
        val castSession = session as CastSession
    }

    /**
     * Mode 0 ignores the failure; other modes reset the detail fragment's cast state.
     */
    override fun onSessionResumeFailed(session: Session, error: Int) {
        val castSession = session as CastSession
        if (mode != 0) {
            stopCasting(castSession)
        }
    }

    /**
     * A resumed session is handled the same way as a newly started one.
     */
    override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
        when (mode) {
            0 -> {
                val castSession = session as CastSession
                (target as CastManager).registerCallback()
            }

            else -> {
                val castSession = session as CastSession
                startCasting(castSession)
            }
        }
    }

    override fun onSessionResuming(session: Session, sessionId: String) {
        val castSession = session as CastSession
    }

    /**
     * Same handling as a failed resume.
     */
    override fun onSessionStartFailed(session: Session, error: Int) {
        val castSession = session as CastSession
        if (mode != 0) {
            stopCasting(castSession)
        }
    }

    override fun onSessionStarted(session: Session, sessionId: String) {
        handleSessionStart(session as CastSession, sessionId)
    }

    override fun onSessionStarting(session: Session) {
        val castSession = session as CastSession
    }

    override fun onSessionSuspended(session: Session, reason: Int) {
        val castSession = session as CastSession
    }

    /**
     * Uses the same mode-to-target mapping as runAction but only closes the dialog.
     */
    override fun dismissDialog() {
        when (mode) {
            0 -> (target as MovieHistoryActionBottomSheet).actionState?.dismiss()
            1 -> (target as DetailFragment).exitConfirmDialog?.dismiss()
            2 -> (target as IframePlayerActivity).confirmDialog?.dismiss()
            3 -> (target as PlayerActivity).exitDialog?.dismiss()
            else -> (target as ProfileFragment).navigator?.dismiss()
        }
    }
}
