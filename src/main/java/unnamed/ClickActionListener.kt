/*
 * Dispatches view clicks across the app's screens through one listener class: each instance
 * carries an action code plus two untyped objects, and onClick picks a branch by the code and
 * casts the objects to the adapter, fragment, sheet, activity or model that branch needs. Most
 * branches reach through an adapter's listener or holder to the owning sheet or fragment, update
 * selection or UI state there, and then call into a view model, the main activity, the Cast remote
 * client or an ExoPlayer download helper. Several branches first dismiss the dialog or sheet that
 * was tapped. Dialogs created here are cached on their owner and reused on later clicks.
 */
package unnamed

import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alrolio.R
import com.alrolio.base.api.model.AvatarData
import com.alrolio.base.api.model.NewsPostData
import com.alrolio.base.api.model.PlayingServerData
import com.alrolio.base.api.model.ReviewItem
import com.alrolio.base.api.model.ReviewerProfile
import com.alrolio.base.api.model.SelectAvatarRequest
import com.alrolio.base.api.model.ServerHandleData
import com.alrolio.base.api.model.ServerHandleType
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.cast.ExpandedControlsActivity
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.ReviewerProfileBottomSheet
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.detail.DetailFragment
import com.alrolio.mainapp.main.favorites.FavoritesFragment
import com.alrolio.mainapp.main.filter.FilterFragment
import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.ifameplayer.IframePlayerActivity
import com.alrolio.mainapp.main.newspost.detail.NewsPostDetailFragment
import com.alrolio.mainapp.main.player.PlayerActivity
import com.alrolio.mainapp.main.search.SearchFragment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.material.snackbar.Snackbar
import com.inmobi.media.L7
import com.safedk.android.utils.Logger

/**
 * Each instance is bound to a single action at construction. Because target and payload are typed
 * Any?, a pairing that does not match what the chosen branch casts to fails with a
 * ClassCastException when the view is clicked, not when the listener is built.
 */
class ClickActionListener(
    @JvmField val actionType: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : View.OnClickListener {
    /**
     * The clicked view is read only by the snackbar branch and the fallback branch; every other
     * branch works purely from target and payload.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            // Expects the bottom sheet as target and the profile being shown as payload; whether
            // to follow or ask about unfollowing is decided from the sheet's own profile, not the
            // payload's flag.
            REVIEWER_PROFILE_FOLLOW_CLICK -> {
                val bottomSheet = target as ReviewerProfileBottomSheet
                val reviewerProfile = payload as ReviewerProfile
                // A null profile on the sheet or a false flag both take the follow path.
                if (bottomSheet.reviewerProfile?.isFollowing == true) {
                    // ask before unfollowing
                    if (bottomSheet.sheetCallbacks == null) {
                        // The confirm dialog is built once and cached on the sheet, so its title
                        // and button label are set only on first use and kept for later clicks.
                        bottomSheet.sheetCallbacks = ConfirmDialog(bottomSheet.requireContext()).apply {
                            title = (
                                bottomSheet.getString(R.string.dialog_unfollow_title)
                            )
                        }
                        // Sits inside the null check with the construction, so the label is
                        // applied only while creating the dialog.
                        bottomSheet.sheetCallbacks?.positiveText = (
                            bottomSheet.getString(R.string.un_follow_label)
                        )
                    }
                    val dialog = bottomSheet.sheetCallbacks
                    // Listener and message are reassigned on every click because the cached dialog
                    // may be reused for a different profile; the message falls back to a generic
                    // phrase when the user name is null.
                    dialog?.listener = SwitchedDialogAction(bottomSheet, reviewerProfile, 0)
                    dialog?.message = (
                        bottomSheet.getString(
                            R.string.dialog_unfollow_desc,
                            reviewerProfile.userName ?: "this reviewer"
                        )
                    )
                    // The unfollow itself happens only through the listener attached above, so
                    // until the user confirms, neither the sheet UI nor the profile flag changes.
                    bottomSheet.sheetCallbacks?.show()
                } else {
                    //follow profile
                    bottomSheet.setFollowingState()
                    // The UI and local flag are updated before the request is sent; a missing
                    // profile id is sent as 0.
                    reviewerProfile.isFollowing = true
                    bottomSheet.reviewsActions?.followReviewer(
                        reviewerProfile.id ?: 0,
                        true
                    )
                }
            }

            // In single-select mode a tap replaces the current choice and closes the sheet; in
            // multi-select mode it toggles one item and reports the whole checked set while the
            // sheet stays open.
            FILTER_ITEM_CLICK -> {
                val model = payload as FilterData
                val mAdapter = target as FilterAdapter
                // Both toggles here can land on the same object: if the tapped item is the one
                // already checked, find returns it, it is flipped off and then flipped back on, so
                // it stays checked and is reported again.
                if (!mAdapter.allowMultiple) {
                    (mAdapter.items.find {
                        (it as FilterData).checked
                    } as FilterData?)?.apply {
                        checked = !checked
                    }
                    model.checked = !model.checked
                    mAdapter.filterListener?.apply {
                        // The sheet is dismissed right after reporting, so a single-select choice
                        // always closes it.
                        sheet.apply {
                            filterListener?.onFilterSelected(model)
                            dismiss()
                        }
                    }
                } else {
                    model.checked = !model.checked
                    mAdapter.filterListener?.apply {
                        // Reports every currently checked item after the toggle; with nothing
                        // checked the listener receives an empty list.
                        sheet.filterListener?.onFiltersSelected(mAdapter.items.filter {
                            (it as FilterData).checked
                        } as MutableList<FilterData>)
                    }
                }
                // Runs in both modes so the check marks redraw, including an item unchecked in
                // single-select mode.
                mAdapter.notifyDataSetChanged()
            }

            // Target is the name field and payload the playlist sheet; a null or blank name does
            // nothing and the dialog stays open for correction.
            NEW_PLAY_LIST -> {
                val btnV = target as EditText
                val sheet = payload as PlayListBottomSheetFragment
                val playListName = btnV.text?.toString()
                if (playListName != null && playListName.isNotBlank()) {
                    // The name dialog is dismissed only after the name passes the blank check.
                    sheet.playListDialog?.dismiss()
                    // The helper's mode records which screen opened the sheet, and each value
                    // fixes the type that helper.target is cast to.
                    val helper = sheet.playListHelper as ActionDispatcher?
                    if (helper != null) {
                        // the owner's type depends on the screen that opened the sheet
                        when (helper.mode) {
                            // Mode 0 creates the playlist through the main activity's home view
                            // model; modes 1 to 4 use the detail, favorites, filter and home
                            // screens' own objects, and any other mode is treated as the search
                            // screen.
                            0 -> (helper.target as MainActivity).homeViewModel.createPlayList(playListName)
                            1 -> (helper.target as DetailFragment).repository.createPlayList(playListName)
                            2 -> (helper.target as FavoritesFragment).viewModel.createPlayList(playListName)
                            3 -> (helper.target as FilterFragment).userViewModel.createPlayList(playListName)
                            4 -> (helper.target as HomeFragment).homeViewModel.createPlayList(playListName)
                            else -> (helper.target as SearchFragment).movieViewModel.createPlayList(playListName)
                        }
                    }
                }
            }

            // Keeps exactly one subtitle selected: the previously selected entry in the sheet's
            // list is cleared before the tapped one is marked.
            SUBTITLE_ITEM_CLICK -> {
                val mAdapter = target as SubtitleAdapter
                val model = payload as SubtitleItem
                mAdapter.listener?.apply {
                    (sheet.subtitleItems.find {
                        (it as SubtitleItem).selected
                    } as SubtitleItem?)?.apply {
                        // Only the first selected entry found is cleared, so the single-selection
                        // rule depends on every earlier click having gone through this branch.
                        selected = false
                    }
                    model.selected = true
                    // Both the sheet's adapter and the clicked adapter are refreshed so both views
                    // reflect the new selection.
                    sheet.adapter?.notifyDataSetChanged()

                    // The callback is told of the choice after the list state is updated, so a
                    // callback that reads the list sees the new selection.
                    sheet.subtitleCallback?.onSelected(
                        model
                    )
                }
                mAdapter.notifyDataSetChanged()
            }

            // Target may be null; then no bar is shown or updated, but the audio manager is still
            // queried.
            DETAIL_VOLUME_CLICK -> {
                val btnV = target as SeekBar?
                val detailFragment = payload as DetailFragment
                // toggle the volume bar and sync it with the music stream
                if (btnV != null) {
                    // The second argument is true when the bar is currently visible, so each tap
                    // flips it between shown and hidden.
                    ViewUtils.setGone(btnV, btnV.visibility == View.VISIBLE)
                }

                detailFragment.audioManager?.apply {
                    // Reads the music stream's current level each time the bar is toggled, so
                    // changes made with the hardware keys are picked up.
                    val streamVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
                    btnV?.progress = streamVolume
                }
                detailFragment.audioManager?.apply {
                    // The bar's range is the stream's maximum level, so progress maps one step per
                    // volume index; for example a stream maximum of 15 at level 7 shows the thumb
                    // at 7 of 15.
                    val streamMaxVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    btnV?.max = streamMaxVolume
                }
            }

            // Opens an external link for the chosen download source; a null or blank URL does
            // nothing and leaves the sheet open.
            DOWNLOAD_URL_CLICK -> {
                val downloadUrl = target as String?
                val downloadSourceAdapter2 = payload as DownloadSourceAdapter2
                if (!downloadUrl.isNullOrBlank()) {
                    (downloadSourceAdapter2.holder as DownloadSourceHandler?)?.apply {
                        // Only mode 0 acts on a link; any other mode ignores the click.
                        when (mode) {
                            0 -> {
                                sourceSheet.listener?.apply {
                                    // The sheet is closed before the link is launched, so it
                                    // closes even if launching fails.
                                    fragment.downloadSourceSheet.dismiss()
                                    if (downloadUrl.isNotBlank()) {
                                        try {
                                            val browserIntent =
                                                Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))
                                            // NEW_TASK lets the browser run in its own task rather
                                            // than on top of this app's back stack.
                                            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(
                                                fragment,
                                                browserIntent
                                            )
                                        } catch (ex: Exception) {
                                            // A failed launch, such as no app able to open the
                                            // link, is only printed, so the user sees the sheet
                                            // close with nothing opening.
                                            ex.printStackTrace()
                                        }
                                    }
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }
            }

            // Mode 0 ignores the tap; any other mode resolves the chosen server as a stream source
            // for the detail screen.
            DOWNLOAD_SOURCE_CLICK -> {
                val downloadSourceAdapter2 = target as DownloadSourceAdapter2
                val playingServer = payload as ServerHandleData
                (downloadSourceAdapter2.holder as DownloadSourceHandler?)?.apply {
                    when (mode) {
                        0 -> {
                        }

                        else -> {
                            sourceSheet.listener?.apply {
                                // A server whose handle type is null is ignored, and no loading
                                // dialog is shown.
                                playingServer.handleType?.let { type ->
                                    val handleType = type.toInt()
                                    fragment.apply {
                                        // Set to true here, while the streaming-source branch
                                        // below sets the same flag to false; the rest of the
                                        // fragment reads it to tell the two flows apart.
                                        pendingFlag = true
                                        mainActivity?.showLoadingDialog()
                                        playingServer.handleType
                                        playingServer.url
                                        // The chosen server is stored on the view model before any
                                        // request starts, so the result handlers can tell which
                                        // server they belong to.
                                        viewModel.currentServer = playingServer
                                        // Handle type 1 is resolved by the view model's fallback
                                        // fetch; every other type goes through the main activity
                                        // with the detail listener receiving the result.
                                        if (handleType == 1) {
                                            viewModel.fetchRawStreamingServerFallback(playingServer)
                                        } else {
                                            mainActivity?.requestStreamingSource(
                                                playingServer,
                                                handleType,
                                                detailListener
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Applies one chosen video track to every period of the pending download and then
            // starts the download if the resulting request selects any streams.
            DOWNLOAD_STREAM_CLICK -> {
                val audioAdapter = target as DownloadTrackAdapter
                val trackInfo = payload as TrackInfo
                (audioAdapter.listener as TrackSelectionHandler?)?.apply {
                    dialog.dismiss()
                    val trackGroup = trackInfo.trackGroup
                    val group: TrackGroup = trackGroup.mediaTrackGroup

                    // The override map holds at most the overrides for video groups, keyed by
                    // group.
                    val override = videoOverrides.element[group]
                    val index = trackInfo.trackIndex

                    when {
                        // When the tapped group has no override yet, overrides for all other video
                        // groups are dropped first, so only one group is ever forced; in both
                        // cases the tapped group ends up with a single-track override.
                        override == null -> {
                            if (videoOverrides.element.size > 0) {
                                videoOverrides.element.clear()
                            }
                            // The override lists only the tapped index, so for example picking
                            // track 2 of a group keeps only track 2 from that group.
                            videoOverrides.element[group] =
                                TrackSelectionOverride(group, mutableListOf(index).toList())
                        }

                        else -> {
                            videoOverrides.element[group] =
                                TrackSelectionOverride(group, mutableListOf(index).toList())
                        }
                    }
                    // Rebuilds the parameters from the current ones: for each of video, audio and
                    // text the disabled flag is reapplied, existing overrides of that type are
                    // removed, and the stored overrides are added back, so nothing stale survives
                    // from earlier choices.
                    val builder: TrackSelectionParameters.Builder = trackSelectionParameters.buildUpon()
                    builder.setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, videoDisabled)
                    builder.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
                    for (override1 in videoOverrides.element.values) {
                        builder.addOverride(override1)
                    }
                    builder.setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, audioDisabled)
                    builder.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                    for (override1 in audioOverrides.element.values) {
                        builder.addOverride(override1)
                    }
                    builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, textDisabled)
                    builder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
                    for (override1 in textOverrides.element.values) {
                        builder.addOverride(override1)
                    }

                    dialog.viewModel?.apply {
                        val params = builder.build()
                        mainActivity.downloadHelper?.apply {
                            // Every period's selections are cleared and replaced with the same
                            // parameters, so a multi-period source downloads the same tracks in
                            // each period.
                            for (i in 0 until periodCount) {
                                clearTrackSelections(i)
                                addTrackSelection(i, params)
                            }
                            val request = mainActivity.getDownloadRequest()
                            // No download starts when there is no request or it selects no
                            // streams.
                            if (request != null && request.streamKeys.isNotEmpty()) {
                                mainActivity.handleEpisodeDownload(
                                    request
                                )
                            }
                        }
                    }
                }
            }

            // The sheet closes on any tap, but a download starts only when the detail fragment has
            // a pending episode; otherwise nothing else happens.
            DOWNLOAD_SERVER_CLICK -> {
                val serverAdapter = target as DownloadSourceAdapter
                val playingServerData = payload as PlayingServerData
                serverAdapter.listener?.apply {
                    sheet.dismiss()
                    sheet.dialogHelper?.apply {
                        val detail = fragment
                        val episode = detail.pendingEpisode
                        if (episode != null) {
                            detail.mainActivity?.showLoadingDialog()
                            detail.mainActivity?.apply {
                                // A missing movie detail gives an empty name and thumbnail rather
                                // than blocking the download.
                                val movieName = detail.viewModel.movieDetail.value?.movieName ?: ""
                                val thumbnail = detail.viewModel.movieDetail.value?.thumbnail ?: ""
                                // The download also carries the view model's parsed headers, so
                                // requests made for it use the same headers as the detail screen.
                                startDownload(
                                    movieName,
                                    thumbnail,
                                    episode,
                                    playingServerData,
                                    detail.viewModel.parsedHeaders
                                )
                            }
                        }
                    }
                }
            }

            // Handles the cast menu choices: playing locally, loading a new remote queue, or
            // inserting the current title into an existing queue.
            CAST_ACTION_CLICK -> {
                val mAdapter = target as CastActionAdapter
                val model = payload as CastActionModel
                (mAdapter.listener as CastActionHandler?)?.apply {
                    val action = model.action
                    dialog.dismiss()
                    val detail = detailFragment
                    // Playing on the phone skips all cast work: castState is set to 1 and local
                    // playback resumes without a toast or new activity.
                    if (action == CastAction.PLAY_ON_PHONE) {
                        detail.castState = 1
                        detail.player?.playWhenReady = true
                        return@apply
                    }

                    val mCastManager = CastManager.get(detail.requireContext())
                    val mediaInfo = detail.buildCastMediaInfo()

                    // The item autoplays when reached and is preloaded 20 seconds before the
                    // previous item ends.
                    val mediaItem =
                        MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(20.0)
                            .build()
                    val mediaItems = mutableListOf(mediaItem)

                    // get the current item and count items
                    val queueCount = mCastManager.getActiveClient()?.mediaQueue?.itemCount ?: 0
                    val rc = remoteMediaClient
                    var castingMessage: String? = null

                    // check queue count and play the selected item appropriately
                    if (queueCount == 0) {
                        rc.queueLoad(
                            mediaItems.toTypedArray(),
                            0,
                            0,
                            null
                        )
                    } else {
                        val currentItem = mCastManager.currentItem
                        // A missing current item gives -1, which is passed on as the id to insert
                        // before.
                        val currentItemId = currentItem?.itemId ?: -1

                        when (action) {
                            // Inserts the new item before the current one and plays it
                            // immediately.
                            CastAction.CAST_NOW -> {
                                rc.queueInsertAndPlayItem(
                                    mediaItem,
                                    currentItemId,
                                    null
                                )
                            }
                            // Places the item right after the current one: with three queued items
                            // and the current one at index 2 it is appended; with the current one
                            // at index 0 it is inserted before the item at index 1.
                            CastAction.CAST_NEXT -> {
                                val currentIndex = mCastManager.getActiveClient()?.mediaQueue?.itemIds
                                    ?.indexOfFirst { it == currentItemId } ?: -1

                                val size =
                                    mCastManager.getActiveClient()?.mediaQueue?.itemCount ?: 0

                                // the current item is the last one in the queue
                                if (currentIndex == size - 1) {
                                    rc.queueAppendItem(
                                        mediaItem,
                                        null
                                    )
                                } else {
                                    val nextIndex: Int = currentIndex + 1
                                    val nextQueueItem =
                                        mCastManager.getActiveClient()?.mediaQueue?.getItemAtIndex(
                                            nextIndex, true
                                        )
                                    // When the next item is not yet available locally the branch
                                    // returns without inserting, without a message and without
                                    // opening controls.
                                    val nextQueueItemId = nextQueueItem?.itemId
                                        ?: return@apply
                                    rc.queueInsertItems(
                                        mediaItems.toTypedArray(),
                                        nextQueueItemId,
                                        null
                                    )
                                }
                                castingMessage = detail.getString(R.string.message_add_to_next)
                            }
                            // Always appends at the end regardless of the current item.
                            CastAction.ADD_TO_QUEUE -> {
                                rc.queueAppendItem(mediaItem, null)
                                castingMessage = detail.getString(R.string.message_add_to_queue)
                            }
                            else -> return@apply
                        }
                    }

                    // show a message confirming the selection
                    if (castingMessage != null && castingMessage.isNotBlank()) {
                        // Only the queue-next and add-to-queue paths set a message, so loading a
                        // new queue or playing now shows no toast.
                        Toast.makeText(
                            castDialog.context,
                            castingMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Playing now also opens the expanded cast controls; this call is not inside a
                    // try block, unlike the link launch above.
                    if (action == CastAction.CAST_NOW) {
                        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(
                            detail,
                            Intent(
                                castDialog.context,
                                ExpandedControlsActivity::class.java
                            )
                        )
                    }
                }
            }

            // Starts playback from the chosen streaming source on the detail fragment; a null
            // handle type closes the sheet and does nothing else.
            STREAM_SOURCE_CLICK -> {
                val streamingAdapter = target as StreamingSourceAdapter
                val playingServer = payload as ServerHandleData
                streamingAdapter.listener?.apply {
                    sheet.listener?.apply {
                        fragment.apply {
                            streamingSourceSheet.dismiss()
                            playingServer.handleType?.let { type ->
                                val handleType = type.toInt()
                                // An iframe source plays its page in the iframe player.
                                if (handleType == ServerHandleType.WEB_IFRAME_URL) {
                                    startActivity(Intent(context, IframePlayerActivity::class.java).putExtra("key_video_uri", playingServer.url))
                                    return@apply
                                }
                                binding?.progressBar?.let {
                                    ViewUtils.show(it)
                                }
                                // The full loading layout fades in only while no video URL has
                                // been set; otherwise only the progress bar shows.
                                if (videoUrl == null) {
                                    try {
                                        val anim: Animation = AnimationUtils.loadAnimation(
                                            context, R.anim.fade_in_1500
                                        )
                                        binding?.loadingLayout?.let {
                                            ViewUtils.show(it)
                                        }
                                        binding?.loadingLayout?.startAnimation(anim)
                                    } catch (e: Exception) {
                                        binding?.loadingLayout?.let {
                                            ViewUtils.show(it)
                                        }
                                    }
                                }
                                // False here, unlike the download-source branch, which sets the
                                // same flag to true.
                                pendingFlag = false
                                playingServer.handleType
                                playingServer.url
                                // As in the download-source branch, the server is stored first,
                                // handle type 1 uses the view model's fallback fetch and every
                                // other type goes through the main activity, here with the
                                // fragment's main click listener.
                                viewModel.currentServer = playingServer
                                if (handleType == 1) {
                                    viewModel.fetchRawStreamingServerFallback(playingServer)
                                } else {
                                    mainActivity?.requestStreamingSource(
                                        playingServer,
                                        handleType,
                                        mainClickListener
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Opens the detail screen for the tapped news post through the main activity's
            // fragment switching.
            NEWS_POST_CLICK -> {
                val mAdapter = target as NewsPostAdapter
                val data = payload as NewsPostData
                mAdapter.loader?.apply {
                    // A post without an id is opened with -1.
                    val id = data.id ?: -1
                    // The tag joins the detail tag, the id and the current time in milliseconds,
                    // for example the tag, then 42, then the time, so opening the same post twice
                    // yields two distinct tags.
                    val tag = NewsPostDetailFragment.TAG + " " + id + " " + System.currentTimeMillis()

                    val bundle = Bundle()
                    // The id and the tag go into the arguments so the new fragment can read both
                    // from its bundle.
                    bundle.putInt("NEWS_POST_ID", id)
                    bundle.putString("NEWS_POST_TAG", tag)

                    val fragment: Fragment = NewsPostDetailFragment()
                    fragment.arguments = bundle

                    // Uses the loader's fragment, not the local fragment variable that holds the
                    // new screen; if that fragment has no main activity, nothing is shown.
                    this.fragment.mainActivity?.apply {
                        switchFragment(tag, fragment, true)
                    }
                }
            }

            // The player's version of the detail volume toggle; here the bar is required, so a
            // null target fails the cast.
            STREAM_AUDIO_CONTROL_CLICK -> {
                val btnV = target as SeekBar
                val playerActivity = payload as PlayerActivity
                // The second argument is true when the bar is currently visible, so each tap flips
                // it between shown and hidden.
                ViewUtils.setGone(btnV, btnV.visibility == View.VISIBLE)
                btnV.apply {
                    playerActivity.audioManager?.apply {
                        // Progress and range come from the music stream, as in the detail screen,
                        // so the bar shows the current level out of the stream's maximum.
                        progress = getStreamVolume(AudioManager.STREAM_MUSIC)
                    }
                    playerActivity.audioManager?.apply {
                        max = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    }
                }
            }

            // Toggles between sensor-driven landscape and landscape fixed by the user's rotation
            // setting, swapping the icon to match.
            STREAM_ROTATION_CLICK -> {
                val playerActivity = target as PlayerActivity
                val imageView = payload as ImageView
                // Any orientation other than sensor landscape, including the initial one, switches
                // to sensor landscape, so the first tap from portrait unlocks rotation.
                if (playerActivity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    playerActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                    imageView.setImageResource(R.drawable.ic_screen_lock_rotation_24)
                } else {
                    playerActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    imageView.setImageResource(R.drawable.ic_screen_open_rotation_24)
                }
            }

            // A review without a post or post id is ignored; otherwise a confirm dialog cached on
            // the reviews fragment asks before reporting.
            REPORT_REVIEW_CLICK -> {
                val comment = target as ReviewItem
                val reviewAdapter = payload as ReviewAdapter

                comment.reviewPost?.id?.apply {
                    // The post id is narrowed to Int before use.
                    val id = this.toInt()
                    reviewAdapter.adPresenter?.apply {
                        reviewsFragment.apply {
                            if (navigator == null) {
                                // Title, message and button text are set only when the dialog is
                                // first built and stay the same on reuse.
                                navigator = ConfirmDialog(requireContext()).apply {
                                    title = (
                                        getString(
                                            R.string.dialog_report_review_post_title
                                        )
                                    )
                                }
                                navigator?.message = (
                                    getString(
                                        R.string.dialog_report_review_post_desc
                                    )
                                )
                                navigator?.positiveText = (
                                    getString(
                                        R.string.dialog_report_comment_button_report
                                    )
                                )
                            }
                            val dialog = navigator
                            // The listener is replaced on every click so confirming reports the
                            // review that was just tapped, not one tapped earlier.
                            dialog?.listener = ReportReviewListener(id, comment, this)
                            dialog?.show()
                        }
                    }
                }
            }

            // Sends the avatar choice to the server and marks it as in use locally without waiting
            // for the response.
            SELECT_AVATAR -> {
                val mAdapter = target as AvatarAdapter
                val avatarData = payload as AvatarData

                mAdapter.selectHolder?.apply {
                    avatarData.id
                    avatarData.url
                    val avatarId = avatarData.id
                    // An avatar without an id skips the request but still updates the local
                    // selection below.
                    if (avatarId != null) {
                        val storeViewModel = activity.viewModel
                        val userId = activity.sharedViewModel.appPreferences.getUserId()
                        val request = SelectAvatarRequest(userId, avatarId.toInt())
                        val dataSource = storeViewModel.movieRepository.remoteDataSource
                        // Posts the chosen avatar id with the stored user id and turns the
                        // Retrofit response into a result value.
                        val result = dataSource.movieApi.postUserSelectAvatar(request).retrofitResponseToResult()
                        // Applies the data source's schedulers to the call, then subscribes an
                        // observer that reports back to the store view model.
                        val observer = RxUtils.checkResult(
                            RxUtils.applySchedulers(dataSource.schedulers, result),
                            "movieApi.postUserSelectA\u2026lers.androidMainThread())"
                        ).subscribeWith(StoreResultObserver(storeViewModel, 2))
                        // Adding the subscription to the view model's composite means it is
                        // disposed when that composite is cleared.
                        storeViewModel.compositeDisposable.add(observer)
                    }
                }
                // The new avatar is flagged first, then the previous selection is cleared, and the
                // adapter's selection is moved to the new one.
                avatarData.isUsing = true
                mAdapter.selectedAvatar?.apply {
                    isUsing = false
                }
                mAdapter.selectedAvatar = avatarData
                mAdapter.notifyDataSetChanged()
            }

            // The wrapped listener runs before the snackbar is dismissed, so it still sees the
            // snackbar showing.
            SNACK_BAR_CLICK -> {
                (payload as View.OnClickListener).onClick(v)
                (target as Snackbar).dismiss()
            }

            else -> {
                // Any action code not listed in the companion object falls through here, where
                // target and payload are cast to these two types and passed on with the clicked
                // view.
                L7.a(
                    target as L7,
                    payload as com.inmobi.media.l7, v
                )
            }

        }
    }

    /**
     * The action codes run from 0 to 16 and are private, so only this class refers to them by
     * name.
     */
    companion object {
        private const val CAST_ACTION_CLICK = 0
        private const val REVIEWER_PROFILE_FOLLOW_CLICK = 1
        private const val FILTER_ITEM_CLICK = 2
        private const val NEW_PLAY_LIST = 3
        private const val SUBTITLE_ITEM_CLICK = 4
        private const val DETAIL_VOLUME_CLICK = 5
        private const val DOWNLOAD_URL_CLICK = 6
        private const val DOWNLOAD_SOURCE_CLICK = 7
        private const val DOWNLOAD_STREAM_CLICK = 8
        private const val DOWNLOAD_SERVER_CLICK = 9
        private const val STREAM_SOURCE_CLICK = 10
        private const val NEWS_POST_CLICK = 11
        private const val STREAM_AUDIO_CONTROL_CLICK = 12
        private const val STREAM_ROTATION_CLICK = 13
        private const val REPORT_REVIEW_CLICK = 14
        private const val SELECT_AVATAR = 15
        private const val SNACK_BAR_CLICK = 16

        @JvmStatic
        fun safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }

}
