/*
 * Drives a single movie's detail screen. It covers inline ExoPlayer playback with Cast hand-off,
 * episode and related-movie lists, server choice, comments, download sources and watch-history
 * posting. onViewCreated wires the views, observes LiveData on two view models and starts the
 * history, detail, suggestion and episode-config requests; their observers call back into
 * setCurrentEpisode, showStreamingSheet, selectPlayableServer and startPlayback, which ends in
 * playVideo. The player is built lazily in playVideo and torn down by releasePlayer, which first
 * records the item index and position in the saved* fields so the next playVideo can seek back.
 * After each start, selectServer prepares the next episode's server, and onEpisodesLoaded later
 * promotes the viewModel "next" data to the current episode.
 */
package com.alrolio.mainapp.main.detail

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.EpisodeData
import com.alrolio.base.api.model.MovieHistoryDetailData
import com.alrolio.base.api.model.MovieHistoryRequest
import com.alrolio.base.api.model.PlayingServerData
import com.alrolio.base.api.model.ServerHandleData
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.bottomsheet.subtitle.SubtitleBottomSheet
import com.alrolio.mainapp.main.detail.download.DownloadSourceBottomSheet
import com.alrolio.mainapp.main.detail.streamingsource.StreamingSourceBottomSheet
import com.alrolio.mainapp.service.ExoPlayerDownloadService
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.images.WebImage
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.mediationsdk.IronSource
import java.io.IOException
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.roundToInt
import unnamed.AdController
import unnamed.AnimationEndListener
import unnamed.AudioFocusListener
import unnamed.CastAction
import unnamed.CastActionAdapter
import unnamed.CastActionHandler
import unnamed.CastActionModel
import unnamed.CastManager
import unnamed.CategoryAdapter
import unnamed.ClickActionListener
import unnamed.CommentAdapter2
import unnamed.CommentBroadcastReceiver
import unnamed.ConfirmDialog
import unnamed.EpisodeConfirmListener
import unnamed.DelayedRunnable
import unnamed.ActionDispatcher
import unnamed.DetailClickListener
import unnamed.DetailFragmentBinding
import unnamed.DetailListener
import unnamed.DetailObserver
import unnamed.DetailObserverTwo
import unnamed.DetailPlayerListener
import unnamed.DetailResultObserver
import unnamed.DownloadStorage
import unnamed.EnumOrdinals
import unnamed.EpisodeAdapter
import unnamed.EpisodeAdapter2
import unnamed.EpisodeRangeAdapter
import unnamed.FilterWatcher
import unnamed.InterstitialAdManager
import unnamed.MediaUtils
import unnamed.RelatedMovieListener
import unnamed.MovieDetailBinder
import unnamed.MovieDetailViewModel
import unnamed.MultiDispatcher
import unnamed.MiscUtils
import unnamed.SpinnerAdapter
import unnamed.PlaybackSpeedListener
import unnamed.PlayerControllerListener
import unnamed.QualitySpinnerListener
import unnamed.RxUtils
import unnamed.LazyViewModelInitializer
import unnamed.ServerAdapter
import unnamed.FragmentViewModelLazy
import unnamed.FragmentActionHolder
import unnamed.SmoothScrollRunnable
import unnamed.SpinnerSelectionListener
import unnamed.StreamingSourceDialog
import unnamed.StreamType
import unnamed.SubtitleSelectionListener
import unnamed.AudioSelectionListener
import unnamed.TrackComparator
import unnamed.UserNameDialog
import unnamed.DetailClickListener2
import unnamed.ViewUtils
import unnamed.VolumeChangeListener
import org.koin.android.scope.getOrCreateScope as fragmentScope
import unnamed.MovieViewModel

class DetailFragment : BaseFragment() {
    var adController: AdController? = null
    var interstitialAdManager: InterstitialAdManager? = null
    var detailHelper: Any? = null
    var summaryExpanded = false
    var playListSheet: PlayListBottomSheetFragment? = null
    var streamingErrorDialog: UserNameDialog? = null
    var streamingSourceDialog: StreamingSourceDialog? = null
    var commentAdapter: CommentAdapter2? = null
    var infoDialog: UserNameDialog? = null
    var confirmDialog: ConfirmDialog? = null
    var closeCallbackCalled = false
    var audioManager: AudioManager? = null
    /**
     * Built on demand by playVideo and set back to null by releasePlayer, so a null player means
     * the next playVideo builds a fresh one.
     */
    var player: ExoPlayer? = null
    var exitConfirmDialog: ConfirmDialog? = null
    var castContext: CastContext? = null
    var castSession: CastSession? = null
    /**
     * Created together with player in playVideo and cleared with it in releasePlayer.
     */
    var trackSelector: DefaultTrackSelector? = null
    /**
     * The URL last handed to playVideo; while it is non-null, onStart, onResume and
     * onHiddenChanged replay it, and shouldHandleBack takes over the back key.
     * hideControlsAnimated sets it back to null.
     */
    var videoUrl: String? = null
    /**
     * The play/pause flag saved by savePlaybackState; null means playVideo keeps the default it
     * derives from castState.
     */
    var playWhenReady: Boolean? = null
    var binding: DetailFragmentBinding? = null
    var mainActivity: MainActivity? = null
    var detailTag: String? = null
    /**
     * Intro length in seconds for the current item; 0 or less hides the skip-intro button.
     */
    var skipIntroSeconds: Int = 0
    /**
     * Read from the "is_open_download_tab" argument; when true, showResumeDialog returns without
     * asking.
     */
    var isOpenDownloadTab = false
    /**
     * Set in onDestroyView and cleared in onCreateView; onHiddenChanged uses it to avoid touching
     * a view that is gone.
     */
    var viewDestroyed = false
    var pendingDialog: Dialog? = null
    var ccButton: ImageView? = null
    var chooseServerDialog: Dialog? = null
    var audioButton: ImageView? = null
    var serverAdapter: ServerAdapter? = null
    var subtitleSheet: SubtitleBottomSheet? = null
    var episodeAdapter: EpisodeAdapter? = null
    var episodeNumberAdapter: EpisodeRangeAdapter? = null
    var hasLoaded = false
    /**
     * Holds the chosen server while selectPlayableServer shows an interstitial ad instead of
     * starting playback at once.
     */
    var pendingServer: PlayingServerData? = null
    var audioSheet: SubtitleBottomSheet? = null
    /**
     * Stays null for a single movie; when it is set, the player title and the Cast subtitle use
     * the episode title, and selectServer works out the next episode from it.
     */
    var currentEpisodeIndex: Int? = null
    var hasStarted = false
    var pendingTitle: String? = null
    var qualityAdapter: SpinnerAdapter? = null
    var pendingRefresh = false
    /**
     * Comes from the "is_playing_now" argument and is consumed once in onMovieHistoryLoaded: each
     * branch that starts playback sets it back to false.
     */
    var isPlayingNow = false
    var hasFailed = false
    var isServerRetried = false
    var resumeFromHistory = false
    var relatedAdapter: CategoryAdapter? = null
    /**
     * Set by onNextChapterClick when it shows an interstitial instead of opening the download
     * sheet.
     */
    var pendingBack = false
    var castStateMapped = false
    /**
     * The episode whose download sources onNextChapterClick opens when no interstitial is shown.
     */
    var pendingEpisode: EpisodeData? = null
    var pendingFlag = false
    var episodeAdapter2: EpisodeAdapter2? = null

    /**
     * LazyThreadSafetyMode.NONE skips synchronisation, so this view model must only be first read
     * from one thread.
     */
    val repository: MovieViewModel by lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 2))

    val viewModel: MovieDetailViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyViewModelInitializer(fragmentScope(), this, 2)
    )

    val episodeAdapterListener = DetailListener(this)
    val episodeNumberListener = DetailListener(this)
    val serverListener = DetailListener(this)
    val actionHolder = RelatedMovieListener(this, 0)

    // True while the paged episode list is the one on screen
    var showingEpisodePages = true
    /**
     * Every delayed runnable in this class is posted here, and onDestroyView drops them all with
     * removeCallbacksAndMessages(null).
     */
    val mainHandler = Handler()
    /**
     * Delay of the second runnable that startPlayback posts.
     */
    val HIDE_DELAY_MS = 120_000L // 2 phút
    val actionHolderSecond = RelatedMovieListener(this, 0)
    val castCallback = ActionDispatcher(this, 1)
    val detailListener = DetailClickListener(this, 1)
    val mainClickListener = DetailClickListener(this, 0)
    /**
     * A single sheet instance is reused; its isShown flag keeps showStreamingSheet from adding it
     * twice.
     */
    val streamingSourceSheet = StreamingSourceBottomSheet()
    val streamingListener = DetailListener(this)
    var listMode = 1
    var pageSize = 40
    val commentListener = DetailListener(this)
    /**
     * Registered in onViewCreated for the new-comment and comment-like broadcast actions, and
     * unregistered in onDestroyView.
     */
    val castBroadcastReceiver = CommentBroadcastReceiver(this, 1)

    // Encoded enum values, read through EnumOrdinals.ordinal
    var playbackState = 4

    // 2 while a cast session is connected, otherwise 1
    var castState = 1
    /**
     * Single-thread executor handed to CastContext.getSharedInstance in onViewCreated and
     * onResume.
     */
    val castExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * -1 together with C.TIME_UNSET in the next two fields means no saved position;
     * savePlaybackState fills all three, and playVideo seeks only when this index is not -1.
     */
    var currentItemIndex: Int = -1
    var savedPosition: Long = C.TIME_UNSET
    var savedDuration: Long = C.TIME_UNSET
    /**
     * Added as a Cast state listener in onResume and removed in onPause, so it only receives
     * changes while the fragment is resumed.
     */
    val castStateDispatcher = MultiDispatcher(7)
    val castSessionListener = ActionDispatcher(this, 1)
    val subtitleListener = SubtitleSelectionListener(this)
    val audioSelectionListener = AudioSelectionListener(this)
    val qualityListener = QualitySpinnerListener(this)
    /**
     * Posted by updateSkipIntroVisibility to run when the intro ends.
     */
    val progressRunnable = DelayedRunnable(this, 2)
    /**
     * Records which stream types playVideo has tried for the current URL. mutableMapOf keeps
     * insertion order, so a fallback takes the first untried type in the order HLS, NORMAL, DASH.
     */
    var streamTypeTried: MutableMap<StreamType, Boolean> = mutableMapOf(
        StreamType.HLS to false,
        StreamType.NORMAL to false,
        StreamType.DASH to false
    )
    /**
     * Built up by applyRequestHeaders across playVideo calls and emptied only by
     * setCurrentEpisode.
     */
    var requestHeaders: Map<String, String> = LinkedHashMap()
    val episodeAdapter2Listener = DetailListener(this)
    /**
     * Reused single instance guarded by its isShowing flag in showDownloadSheet.
     */
    val downloadSourceSheet = DownloadSourceBottomSheet()
    val downloadListener = DetailListener(this)
    val extraListener = DetailListener(this)
    val extraDispatcher = ActionDispatcher(this, 1)
    // Where the screen's AdController puts its ad (binding.adContainer).
    val adRequestTracking = FragmentActionHolder(this, 5)

    companion object {
        // @JvmField exposes TAG to Java as a plain static field; its value is the fully qualified
        // class name.
        @JvmField
        val TAG: String = DetailFragment::class.java.name

        fun tag(): String = TAG

        /** The tag of one movie's detail screen; it contains TAG, so tag() finds every one. */
        fun buildTag(movieId: Int): String = "$TAG $movieId"
    }

    /**
     * Branches first on the ordinal EnumOrdinals gives for castState. Ordinal 0 toggles or
     * restarts the local player; ordinal 1 offers the Cast action dialog; any other ordinal does
     * nothing.
     */
    fun onPlayPauseClick() {
        val location = EnumOrdinals.ordinal(castState)
        if (location != 0) {
            if (location == 1) {
                val session = castSession
                // Only a connected session gets the dialog; a session that is neither connected
                // nor disconnected falls through without any action.
                if (session != null && session.isConnected) {
                    val remoteMediaClient = castSession?.remoteMediaClient ?: return
                    val castManager = CastManager.get(requireContext())
                    val dialog = Dialog(requireContext())
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.setContentView(R.layout.dialog_cast_action)
                    val recyclerView = dialog.findViewById<RecyclerView>(R.id.rcv_cast_action)
                    recyclerView.layoutManager = LinearLayoutManager(dialog.context, RecyclerView.VERTICAL, false)
                    recyclerView.addItemDecoration(DividerItemDecoration(dialog.context, DividerItemDecoration.VERTICAL))
                    val adapter = CastActionAdapter(requireContext())
                    // While the Cast manager is syncing, the queue is treated as absent, so the
                    // shorter three-item list is shown.
                    val queue = if (!castManager.isSyncing) castManager.getActiveClient()?.mediaQueue else null
                    // "Cast next" is offered only while the remote queue has items
                    val actions = if (queue != null && queue.itemCount != 0) {
                        mutableListOf(
                            CastActionModel(getString(R.string.cast_now_item), CastAction.CAST_NOW),
                            CastActionModel(getString(R.string.cast_next_item), CastAction.CAST_NEXT),
                            CastActionModel(getString(R.string.add_to_queue_item), CastAction.ADD_TO_QUEUE),
                            CastActionModel(getString(R.string.play_on_phone_item), CastAction.PLAY_ON_PHONE)
                        )
                    } else {
                        mutableListOf(
                            CastActionModel(getString(R.string.cast_now_item), CastAction.CAST_NOW),
                            CastActionModel(getString(R.string.add_to_queue_item), CastAction.ADD_TO_QUEUE),
                            CastActionModel(getString(R.string.play_on_phone_item), CastAction.PLAY_ON_PHONE)
                        )
                    }
                    adapter.items = actions
                    adapter.notifyDataSetChanged()
                    adapter.listener = CastActionHandler(dialog, this, remoteMediaClient, dialog)
                    recyclerView.adapter = adapter
                    dialog.show()
                } else if (castSession?.isDisconnected == true) {
                    // A dropped session is forgotten and castState reset to 1, then the method
                    // re-enters itself to take whatever path the new state maps to.
                    castSession = null
                    playbackState = 2
                    castState = 1
                    onPlayPauseClick()
                }
            }
        } else {
            val state = EnumOrdinals.ordinal(playbackState)
            // Ordinals 0 and 1 flip playWhenReady, and the play and pause buttons are updated from
            // the new and old flags. For example, a playing player gets shouldPlay false.
            if (state == 0 || state == 1) {
                val isPlaying = player?.playWhenReady == true
                val shouldPlay = !isPlaying
                player?.playWhenReady = shouldPlay
                binding?.playerView?.findViewById<ImageButton>(R.id.btn_exo_play)?.let {
                    ViewUtils.setGone(it, shouldPlay)
                }
                binding?.playerView?.findViewById<ImageButton>(R.id.btn_exo_pause)?.let {
                    ViewUtils.setGone(it, isPlaying)
                }
            } else if (state == 4) {
                binding?.playerView?.findViewById<ImageButton>(R.id.btn_exo_play)?.let { ViewUtils.hide(it) }
                binding?.playerView?.findViewById<ImageButton>(R.id.btn_exo_pause)?.let { ViewUtils.show(it) }
                player?.seekTo(0L)
                player?.playWhenReady = true
            }
        }
    }

    /**
     * Returns quietly when no movie detail has loaded, and posts only when a current episode is
     * set. The stored position and duration are clamped to at least 0, so C.TIME_UNSET (a large
     * negative value) is sent as 0.
     */
    fun saveWatchHistory() {
        val movieId = (viewModel.movieDetail.value?.id ?: return).toInt()
        val episode = viewModel.currentEpisode
        val episodeIndex = currentEpisodeIndex
        val totalItems = viewModel.episodeList.value?.totalItems ?: 0
        val position = Math.max(0L, savedPosition)
        val duration = Math.max(0L, savedDuration)
        if (episode != null) {
            val request = MovieHistoryRequest(
                episode.title, position, episodeIndex, totalItems, duration, "[]", episode.id
            )
            val dataSource = repository.movieRepository.remoteDataSource
            val result = dataSource.movieApi.postMovieHistory(movieId, request).retrofitResponseToResult()
            val disposable = MiscUtils.subscribeHostObserver(
                repository, 13,
                RxUtils.checkResult(
                    RxUtils.applySchedulers(dataSource.schedulers, result),
                    "movieApi.postMovieHistor\u2026lers.androidMainThread())"
                ),
                "movieRepository.postMovi\u2026stMovieHistoryObserver())"
            )
            // The subscription is kept in repository.disposables rather than being dropped.
            repository.disposables.add(disposable)
        }
    }

    /**
     * Copies play state, item index, position and duration from the live player before posting
     * history. With no player, history is still posted using the values saved earlier.
     */
    fun savePlaybackState() {
        player?.let { current ->
            playWhenReady = current.playWhenReady
            currentItemIndex = current.currentMediaItemIndex
            savedPosition = Math.max(0L, current.contentPosition)
            // duration is C.TIME_UNSET until the media length is known, so it is clamped to 0
            // here.
            savedDuration = Math.max(0L, current.duration)
        }
        saveWatchHistory()
    }

    /**
     * With no video loaded, returns false and leaves back handling to the caller. In portrait,
     * shows a confirm dialog that is built once and reused; in any other orientation, back only
     * returns to portrait. Both of those cases consume the key.
     */
    override fun shouldHandleBack(): Boolean {
        if (videoUrl == null) return false
        if (mainActivity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (exitConfirmDialog == null) {
                val dialog = ConfirmDialog(requireContext())
                exitConfirmDialog = dialog
                dialog.setTitleText(getString(R.string.confirm_title))
                exitConfirmDialog?.setMessageText(getString(R.string.confirm_out_description))
                exitConfirmDialog?.onPositiveClick = ActionDispatcher(this, 1)
            }
            exitConfirmDialog?.show()
        } else {
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        return true
    }

    fun applyRequestHeaders(dataSourceFactory: DefaultHttpDataSource.Factory) {
        val cookie = repository.appPreferences.getWebCookie()
        // The stored web cookie is added only if no Cookie header is present yet, so repeated
        // calls do not re-add it.
        if (!cookie.isNullOrBlank() && !requestHeaders.containsKey("Cookie")) {
            requestHeaders = requestHeaders + ("Cookie" to (repository.appPreferences.getWebCookie() ?: ""))
        }
        // Map plus lets the right side win on equal keys. For example, requestHeaders {Cookie: a}
        // plus parsedHeaders {Cookie: b, Referer: r} gives {Cookie: b, Referer: r}.
        requestHeaders = requestHeaders + viewModel.parsedHeaders
        dataSourceFactory.setDefaultRequestProperties(requestHeaders)
    }

    /**
     * Stores the episode and empties both header maps so headers from the previous episode do not
     * reach the new one's requests. Only an episode that has server data opens the source sheet.
     */
    fun setCurrentEpisode(episode: EpisodeData) {
        viewModel.currentEpisode = episode
        requestHeaders = LinkedHashMap()
        viewModel.parsedHeaders = LinkedHashMap()
        val serverDataList = episode.serverData ?: return
        showStreamingSheet(serverDataList)
    }

    fun buildCastMediaInfo(): MediaInfo {
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        // A movie (currentEpisodeIndex null) gets an empty subtitle even if an episode object is
        // set.
        val subtitle = if (currentEpisodeIndex == null) "" else viewModel.currentEpisode?.title ?: ""
        metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle)
        metadata.putString(MediaMetadata.KEY_TITLE, viewModel.movieDetail.value?.movieName ?: "")
        val thumbnail = viewModel.movieDetail.value?.thumbnail
        if (thumbnail != null) {
            metadata.addImage(WebImage(Uri.parse(thumbnail)))
            metadata.addImage(WebImage(Uri.parse(thumbnail)))
        }
        val url = videoUrl ?: ""
        // The MIME type follows the URL's stream type. Anything that is not HLS or DASH is sent as
        // "video/mp4".
        val contentType = when (MediaUtils.streamTypeFromUrl(url)) {
            StreamType.HLS -> "application/x-mpegurl"
            StreamType.DASH -> "application/dash+xml"
            else -> "video/mp4"
        }
        val builder = MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(contentType).setMetadata(metadata)
        // The stream duration is sent only when the local player reports a positive length; before
        // that it reports C.TIME_UNSET.
        player?.let {
            val duration = it.duration
            if (duration > 0L) {
                builder.setStreamDuration(duration)
            }
        }
        return builder.build()
    }

    /**
     * MergingMediaSource plays its sources side by side, so each subtitle file becomes an extra
     * text track of the primary video. The primary source comes first and is followed by one
     * source per subtitle with a non-blank file, in TrackComparator order. With no subtitles, the
     * merge holds only the primary source.
     */
    fun buildMergedMediaSource(
        dataSourceFactory: DefaultHttpDataSource.Factory, primaryMediaSource: BaseMediaSource
    ): MergingMediaSource {
        val sources = ArrayList<MediaSource>()
        sources.add(primaryMediaSource)
        // Subtitles
        val subtitles = viewModel.currentEpisode?.subtitles?.sortedWith(TrackComparator(0)) ?: ArrayList()
        for (subtitle in subtitles) {
            val file = subtitle.file
            if (!file.isNullOrBlank()) {
                val subtitleConfiguration = MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.file))
                    .setMimeType(MediaUtils.subtitleMimeType(subtitle.file))
                    .setLanguage(subtitle.language ?: "")
                    .build()
                // Subtitle requests share the video's data source factory, so they carry the same
                // user agent and headers.
                val subtitleSource = SingleSampleMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(subtitleConfiguration, C.TIME_UNSET)
                sources.add(subtitleSource)
            }
        }
        return MergingMediaSource(*sources.toTypedArray())
    }

    /**
     * Shows the skip button only while playback is still inside the intro and the controller is
     * hidden. It then schedules progressRunnable for the moment the intro ends.
     */
    fun updateSkipIntroVisibility() {
        val introSeconds = skipIntroSeconds
        if (introSeconds <= 0) {
            binding?.skipIntroButton?.visibility = View.GONE
            return
        }
        // Worked example: with a 90 s intro at position 30 000 ms, delay is 90 000 - 30 000 = 60
        // 000 ms; at position 95 000 ms the delay is negative and the button is hidden.
        val delay = introSeconds * 1000L - (player?.contentPosition ?: 0L)
        if (delay <= 0L) {
            binding?.skipIntroButton?.visibility = View.GONE
            return
        }
        binding?.let { b ->
            b.skipIntroButton?.let { button ->
                ViewUtils.setVisible(button, !(b.playerView?.isControllerVisible ?: false))
            }
        }
        // Removing the earlier post first keeps at most one pending progressRunnable.
        mainHandler.removeCallbacks(progressRunnable)
        mainHandler.postDelayed(progressRunnable, delay)
    }

    /**
     * Integer division drops the milliseconds. For example, 3 725 000 ms is 3725 s, giving 1 h
     * with 125 s left, which becomes 2 min 5 s and uses format2(1, 2, 5). An input of 125 000 ms
     * has 0 hours and uses format1(2, 5).
     */
    fun formatResumeTime(milliseconds: Int): String {
        val totalSeconds = milliseconds / 1000
        val hours = totalSeconds / 60 / 60
        val remainder = totalSeconds - hours * 3600
        val minutes = remainder / 60
        val seconds = remainder % 60
        return if (hours > 0) {
            getString(R.string.time_resume_format2, hours, minutes, seconds)
        } else {
            getString(R.string.time_resume_format1, minutes, seconds)
        }
    }

    /**
     * Picks the episode to resume once the history arrives; a type containing "Movie" is handled
     * as a single movie, anything else as a series. When isPlayingNow is set, it plays straight
     * away and marks resumeFromHistory; otherwise it asks through showResumeDialog. It returns
     * without action on an empty episode list or a null type.
     */
    fun onMovieHistoryLoaded(historyDetail: MovieHistoryDetailData, historyEpisodes: List<EpisodeData>) {
        if (historyEpisodes.isEmpty()) return
        val movieType = historyDetail.movieType ?: return
        if (movieType.contains("Movie")) {
            val episode = historyEpisodes[0]
            if (historyDetail.historyData != null) {
                if (isPlayingNow) {
                    isPlayingNow = false
                    resumeFromHistory = true
                    setCurrentEpisode(episode)
                } else {
                    showResumeDialog(movieType, episode, 0, null)
                }
            } else if (isPlayingNow) {
                isPlayingNow = false
                setCurrentEpisode(episode)
            }
        } else {
            val history = historyDetail.historyData
            val listener = episodeAdapterListener
            if (history != null) {
                val adapter = episodeAdapter
                var selectedIndex: Int? = null
                // The adapter's loading flag keeps a second history result from reselecting while
                // one is in progress; it is set here and not cleared in this method.
                if (adapter != null && !adapter.loading) {
                    adapter.loading = true
                    val targetEpisode = history.currentEpisode ?: 0
                    val totalEpisode = history.totalEpisode ?: 0
                    adapter.currentPage = MediaUtils.pageForEpisode(totalEpisode, targetEpisode).startPosition
                    // The index is relative to the page start. For example, if the page holding
                    // episode 45 starts at 40, index is 5 and the scroll target is 5 / 2 = 2.
                    val index = targetEpisode - adapter.currentPage
                    if (index >= 0 && index < adapter.episodes.size) {
                        val scrollPosition = index / 2
                        if (scrollPosition < adapter.itemCount) {
                            adapter.recyclerView.postDelayed(SmoothScrollRunnable(adapter, scrollPosition, 0), 200L)
                            val previousPos = adapter.selectedPosition
                            // Clears the old highlight only when it differs from the new one, so
                            // exactly one episode stays selected.
                            if (previousPos != -1 && previousPos != index) {
                                adapter.episodes[previousPos].isSelected = false
                            }
                            adapter.selectedPosition = index
                            adapter.episodes[index].isSelected = true
                            adapter.notifyDataSetChanged()
                            selectedIndex = adapter.selectedPosition
                        }
                    }
                }
                if (selectedIndex != null) {
                    val episode = historyEpisodes[selectedIndex]
                    val currentPage = episodeAdapter?.currentPage ?: 0
                    // Positions passed on are absolute (page start plus index), while
                    // historyEpisodes is read with the index relative to the page.
                    val backupItem = episodeAdapter?.getEpisode(selectedIndex + currentPage)
                    if (isPlayingNow) {
                        isPlayingNow = false
                        resumeFromHistory = true
                        listener.onEpisodeSelected(episode, selectedIndex + currentPage, backupItem)
                    } else {
                        showResumeDialog(movieType, episode, selectedIndex + currentPage, backupItem)
                    }
                }
            } else if (isPlayingNow) {
                isPlayingNow = false
                val pageStart = episodeAdapter?.currentPage ?: 0
                val targetEpisode = historyEpisodes[0]
                val backupItem = episodeAdapter?.getEpisode(pageStart)
                episodeAdapter?.selectEpisode(pageStart, viewModel.episodeList.value?.totalItems ?: 0)
                listener.onEpisodeSelected(targetEpisode, pageStart, backupItem)
            }
        }
    }

    /**
     * Keeps the screen on (cleared in onDestroyView) and posts runnables at 60 s and
     * HIDE_DELAY_MS. While casting, it also goes through onPlayPauseClick so the Cast dialog can
     * appear. resetState true starts the new URL from the beginning. selectServer runs even when
     * the server has no URL.
     */
    fun startPlayback(playingData: PlayingServerData) {
        if (isDetached) return
        mainActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mainHandler.postDelayed(DelayedRunnable(this, 0), 60_000L)
        mainHandler.postDelayed(DelayedRunnable(this, 1), HIDE_DELAY_MS)
        if (castState == 2) {
            onPlayPauseClick()
        }
        playingData.url?.let { url ->
            playVideo(url, true, false)
        }
        selectServer()
    }

    /**
     * isFallback false starts a fresh round of stream-type tries. resetState true discards the
     * saved position, while false (used by the lifecycle callbacks) seeks back to it.
     */
    fun playVideo(url: String, resetState: Boolean, isFallback: Boolean) {
        var streamType = StreamType.NORMAL
        if (!isFallback) {
            streamTypeTried = mutableMapOf(
                StreamType.HLS to false, StreamType.NORMAL to false, StreamType.DASH to false
            )
        }
        // Create player
        if (player == null) {
            trackSelector = DefaultTrackSelector(requireContext(), AdaptiveTrackSelection.Factory())
            val parameters = DefaultTrackSelector.ParametersBuilder(requireContext()).build()
            trackSelector?.setParameters(parameters)
            player = ExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector!!)
                .setSeekBackIncrementMs(10_000L).setSeekForwardIncrementMs(10_000L).build()
            val playButton = binding?.playerView?.findViewById<ImageButton>(R.id.btn_exo_play)
            val pauseButton = binding?.playerView?.findViewById<ImageButton>(R.id.btn_exo_pause)
            // The local player plays automatically only when castState is 1, meaning no Cast
            // session is connected.
            player?.playWhenReady = castState == 1
            player?.addListener(DetailPlayerListener(this, playButton, pauseButton))
            binding?.playerView?.player = player
            binding?.playerView?.subtitleView?.let { subtitleView ->
                subtitleView.setStyle(
                    CaptionStyleCompat(
                        Color.WHITE,
                        repository.appPreferences.sharedPreferences.getInt("subtitle_bg_color_key", 0),
                        Color.TRANSPARENT,
                        CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                        ContextCompat.getColor(requireContext(), R.color.black4),
                        null
                    )
                )
                subtitleView.setFractionalTextSize(0.06f)
                subtitleView.setPadding(0, 0, 0, 0)
            }
        }

        if (resetState) {
            skipIntroSeconds = 0
            playWhenReady = null
            currentItemIndex = -1
            savedPosition = C.TIME_UNSET
            savedDuration = C.TIME_UNSET
        }
        // Posted again on every call, with a delay of 300 000 ms (5 min).
        mainHandler.postDelayed(DelayedRunnable(this, 3), 300_000L)
        videoUrl = url
        binding?.playerView?.let { ViewUtils.show(it) }
        val movieName = viewModel.movieDetail.value?.movieName ?: ""
        var title = ""
        if (currentEpisodeIndex != null) {
            val episodeTitle = viewModel.currentEpisode?.title
            if (episodeTitle != null) {
                // A series title reads "episode - movie", or just the episode title when the movie
                // name is blank. If the episode title is missing, the title is left empty.
                title = if (movieName.isBlank()) episodeTitle else "$episodeTitle - $movieName"
            }
        } else {
            title = movieName
        }
        binding?.playerView?.findViewById<TextView>(R.id.episode_title)?.text = title
        player?.playWhenReady = castState == 1
        // A saved play/pause flag overrides the Cast-based default set just above.
        playWhenReady?.let { player?.playWhenReady = it }
        if (isFallback) {
            // Fall back to the first stream type not tried yet
            try {
                // When every type has been tried, first() throws, the exception is caught and
                // streamType stays NORMAL. For example, an HLS URL marks HLS; the first fallback
                // picks NORMAL, the next DASH, and after that it stays on NORMAL.
                streamType = streamTypeTried.filter { !it.value }.keys.first()
            } catch (e: NoSuchElementException) {
            }
        } else {
            streamType = MediaUtils.streamTypeFromUrl(url)
        }
        streamTypeTried[streamType] = true
        val userAgent = repository.userAgent
        val itemIndex = currentItemIndex
        val restorePosition = itemIndex != -1
        if (restorePosition) {
            // The seek happens before setMediaSource, which is then called with resetPosition
            // false, so the restored position is kept.
            player?.seekTo(itemIndex, savedPosition)
        }

        // update intro button
        val movieType = viewModel.movieDetail.value?.movieType
        val totalItems = viewModel.episodeList.value?.totalItems
        val episodes = viewModel.episodeList.value?.data
        // A movie with exactly one episode takes its intro time from that episode; every other
        // case uses the current episode's.
        skipIntroSeconds = if (movieType != null && movieType.contains("Movie") &&
            totalItems != null && totalItems == 1 && episodes != null && episodes.size == 1
        ) {
            episodes[0].introTime ?: 0
        } else {
            viewModel.currentEpisode?.introTime ?: 0
        }
        updateSkipIntroVisibility()
        binding?.skipIntroButton?.setOnClickListener(DetailClickListener2(this, 0))
        // API 26 and higher use AudioFocusRequest; older versions use the stream-based
        // requestAudioFocus call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build()
            audioManager?.let { manager ->
                manager.requestAudioFocus(focusRequest)
            }
        } else {
            audioManager?.requestAudioFocus(
                AudioFocusListener(), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
            )
        }
        // Status flags are cleared before the new source is prepared.
        hasFailed = false
        hasLoaded = false
        hasStarted = false
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        when (streamType) {
            StreamType.HLS -> {
                val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
                applyRequestHeaders(dataSourceFactory)
                val hlsSource = HlsMediaSource.Factory(dataSourceFactory)
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(mediaItem)
                val mergedHls = buildMergedMediaSource(dataSourceFactory, hlsSource)
                player?.setMediaSource(mergedHls, !restorePosition)
                player?.prepare()
            }

            StreamType.DASH -> {
                val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
                applyRequestHeaders(dataSourceFactory)
                val dashSource = DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
                val mergedDash = buildMergedMediaSource(dataSourceFactory, dashSource)
                player?.setMediaSource(mergedDash, !restorePosition)
                player?.prepare()
            }

            else -> {
                val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
                applyRequestHeaders(dataSourceFactory)
                val progressiveSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
                val merged = buildMergedMediaSource(dataSourceFactory, progressiveSource)
                player?.setMediaSource(merged, !restorePosition)
                player?.prepare()
            }
        }
    }

    /**
     * Works out the next episode number and either fetches the page holding it or resolves a
     * server for it. It stops when there is no current index or the next number exceeds the total;
     * for example, with 10 episodes, current 9 goes on to 10 and current 10 stops.
     */
    fun selectServer() {
        val episodeIndex = currentEpisodeIndex ?: return
        val nextEpisode = episodeIndex + 1
        val totalEpisodes = viewModel.episodeList.value?.totalItems ?: 0
        if (nextEpisode > totalEpisodes) return
        if (viewModel.selectedEpisode == null) {
            // Next episode not loaded yet: fetch the page that contains it
            val total = viewModel.episodeList.value?.totalItems ?: 0
            val range = MediaUtils.pageForEpisode(total, nextEpisode)
            val detailViewModel = viewModel
            val observer = detailViewModel.movieRepository
                .fetchListEpisodes(detailViewModel.movieId, detailViewModel.pageSize, range.startPosition)
                .subscribeWith(DetailResultObserver(detailViewModel, 9))
            detailViewModel.disposables.add(observer)
        } else {
            val serverData = viewModel.selectedEpisode?.serverData ?: return
            viewModel.nextHeaders = LinkedHashMap()
            val forceHandle = repository.countryRestriction.value?.forceServerHandleType ?: 1
            // filter by restriction level
            val allowed = serverData.filter { (it.handleType ?: 1) >= forceHandle }
            // try exact-match for pending server
            val selectedServer: ServerHandleData = allowed.firstOrNull { server ->
                server.handleType == viewModel.currentServer?.handleType &&
                    server.sourceDomain == viewModel.currentServer?.sourceDomain
            } ?: allowed.firstOrNull() ?: serverData.firstOrNull() ?: return

            viewModel.episodeIndex = nextEpisode
            val handleType = selectedServer.handleType
            // Type 1 servers are resolved through the view model; any other non-null type goes
            // through the activity with mainClickListener; a null type ends without a request.
            if (handleType == null || handleType != 1) {
                selectedServer.handleType?.let { type ->
                    mainActivity?.requestStreamingSource(selectedServer, type, mainClickListener)
                }
                return
            }
            viewModel.fetchRawStreamingServer(selectedServer)
        }
    }

    /**
     * Saves state and posts history before release, so the position survives until the next
     * playVideo. Clearing player and trackSelector makes that call build new ones.
     */
    fun releasePlayer() {
        if (player != null) {
            trackSelector?.parameters
            savePlaybackState()
            player?.release()
            player = null
            trackSelector = null
        }
    }

    fun exitFullScreen() {
        if (mainActivity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    /**
     * Clearing viewDestroyed marks the view as usable again for onHiddenChanged.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewDestroyed = false
        binding = DetailFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        adController?.destroy()
        skipIntroSeconds = 0
        playWhenReady = null
        currentItemIndex = -1
        savedPosition = C.TIME_UNSET
        savedDuration = C.TIME_UNSET
    }

    /**
     * Releases what is tied to the view: the binding, the keep-screen-on flag, the dialog, every
     * handler post, ad listeners, the broadcast receiver and the comment topic.
     */
    override fun onDestroyView() {
        viewDestroyed = true
        super.onDestroyView()
        binding = null
        mainActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // reset currently open detail id
        repository.appPreferences.sharedPreferences.edit().putInt("current_detail_open_key", -10).apply()
        chooseServerDialog?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        IronSource.removeInterstitialListener()
        mainActivity?.interstitialAd?.destroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(castBroadcastReceiver)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing.
            val movieId = it.getInt("movie_id")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("movie-comment-$movieId")
        }
    }

    /**
     * When the fragment is shown again, it becomes the activity's current tag and the video is
     * replayed from the saved position. When hidden, local playback is paused and the player
     * released, keeping only the saved state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) { // show
            detailTag?.let {
                mainActivity?.currentFragmentTag = it
                mainActivity?.setBottomNavigationVisible(true)
            }
            if (isDetached || viewDestroyed) return
            videoUrl?.let { url ->
                playVideo(url, false, false)
                binding?.playerView?.onResume()
            }
            adController?.resume()
        } else { // hide
            if (castState == 1) player?.playWhenReady = false
            if (!isDetached && !viewDestroyed) {
                binding?.playerView?.onPause()
                releasePlayer()
                adController?.isActive = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the local player only when not casting; the Cast listeners are removed until
        // onResume adds them back.
        if (castState == 1) player?.playWhenReady = false
        castContext?.removeCastStateListener(castStateDispatcher)
        castContext?.sessionManager?.removeSessionManagerListener(castSessionListener, CastSession::class.java)
        // On API 23 and below the player is released here and rebuilt in onResume. Newer versions
        // do this in onStop and onStart instead, so playback can continue while the app is visible
        // but not focused.
        if (Build.VERSION.SDK_INT <= 23) {
            binding?.playerView?.onPause()
            releasePlayer()
        }
        if (!isHidden) {
            adController?.isActive = false
        }
    }

    override fun onResume() {
        super.onResume()
        castContext?.addCastStateListener(castStateDispatcher)
        castContext?.sessionManager?.addSessionManagerListener(castSessionListener, CastSession::class.java)
        // Get current cast session
        if (castSession == null) {
            // The shared-instance Task is read only if it has already succeeded; this method does
            // not wait for it.
            val task = CastContext.getSharedInstance(requireActivity(), castExecutor)
            if (task.isSuccessful) {
                castSession = task.result?.sessionManager?.currentCastSession
            }
        }
        val url = videoUrl
        // Rebuilds playback on API 23 and below, or on any version where the player was released
        // elsewhere, for example while hidden.
        if (url != null && (Build.VERSION.SDK_INT <= 23 || player == null)) {
            playVideo(url, false, false)
            binding?.playerView?.onResume()
        }
        if (!isHidden) {
            adController?.resume()
        }
    }

    override fun onStart() {
        super.onStart()
        // Hỗ trợ >= 24
        val url = videoUrl
        if (url != null && Build.VERSION.SDK_INT > 23) {
            playVideo(url, false, false)
            binding?.playerView?.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        // Hỗ trợ >= 24
        if (Build.VERSION.SDK_INT > 23) {
            binding?.playerView?.onPause()
            releasePlayer()
        }
    }

    /**
     * Wires every view listener, subscribes all LiveData observers to the view lifecycle and
     * starts the network loads for the movie. It also sets up Cast, the cookie handler, player
     * controls and, once per activity, the download service.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Firebase Analytics Setting
        FirebaseAnalytics.getInstance(requireContext()).logEvent("open_detail", null)
        // The cast throws if the host activity is not a MainActivity.
        val activity = activity as MainActivity
        mainActivity = activity
        mainActivity?.setBottomNavigationVisible(true)

        detailTag = arguments?.getString("detail_tag")
        // Missing arguments fall back to false for both flags.
        isPlayingNow = arguments?.getBoolean("is_playing_now") ?: false
        isOpenDownloadTab = arguments?.getBoolean("is_open_download_tab") ?: false

        binding?.primaryActionView?.setOnClickListener(DetailClickListener2(this, 12))
        binding?.secondaryActionView?.setOnClickListener(DetailClickListener2(this, 13))
        binding?.infoActionView?.setOnClickListener(DetailClickListener2(this, 14))
        binding?.optionsActionView?.setOnClickListener(DetailClickListener2(this, 15))
        binding?.moreActionView?.setOnClickListener(DetailClickListener2(this, 16))
        binding?.extraActionView?.setOnClickListener(DetailClickListener2(this, 17))
        binding?.episodeTab?.setOnClickListener(DetailClickListener2(this, 18))
        binding?.allEpisodesTab?.setOnClickListener(DetailClickListener2(this, 19))

        // Episodes - RecyclerView
        binding?.episodeRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val episodeRecyclerView = binding?.episodeRecyclerView
        val adapter = EpisodeAdapter(requireContext(), episodeRecyclerView!!)
        episodeAdapter = adapter
        adapter.pageListener = episodeAdapterListener
        binding?.episodeRecyclerView?.adapter = episodeAdapter

        binding?.allEpisodesRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val secondAdapter = EpisodeAdapter2(requireContext())
        episodeAdapter2 = secondAdapter
        secondAdapter.listener = episodeAdapter2Listener
        binding?.allEpisodesRecyclerView?.adapter = episodeAdapter2

        binding?.episodeRangeRecyclerView?.layoutManager =
            GridLayoutManager(context, resources.getInteger(R.integer.episodes_column_number))
        val rangeAdapter = EpisodeRangeAdapter(requireContext())
        episodeNumberAdapter = rangeAdapter
        rangeAdapter.footer = episodeNumberListener
        binding?.episodeRangeRecyclerView?.adapter = episodeNumberAdapter

        // Related Movie
        binding?.relatedRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.relatedRecyclerView?.isNestedScrollingEnabled = false
        val relatedRecyclerView = binding?.relatedRecyclerView
        val categoryAdapter = CategoryAdapter(requireContext(), false, relatedRecyclerView!!)
        relatedAdapter = categoryAdapter
        categoryAdapter.setClickListener(actionHolder)
        binding?.relatedRecyclerView?.adapter = relatedAdapter

        // dialog choose server
        if (chooseServerDialog == null) {
            chooseServerDialog = Dialog(requireContext())
            chooseServerDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            chooseServerDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            chooseServerDialog?.setContentView(R.layout.dialog_choose_server)
            serverAdapter = ServerAdapter(requireContext())
            chooseServerDialog?.let { dialog ->
                val title: TextView = dialog.findViewById(R.id.tv_title_dialog)
                val desc: TextView = dialog.findViewById(R.id.more_desc)
                val recyclerView: RecyclerView = dialog.findViewById(R.id.rcv_server)
                val btnClose: ImageView = dialog.findViewById(R.id.btn_close)
                title.text = getString(R.string.choose_server)
                val coinBonusCount = repository.movieFavorite.value?.videoBonus ?: 10
                desc.text = getString(R.string.more_desc_choose_server, coinBonusCount)
                recyclerView.layoutManager = LinearLayoutManager(dialog.context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = serverAdapter
                btnClose.setOnClickListener(DetailClickListener2(this, 24))
            }
        }

        // Comment - Recyclerview
        binding?.commentRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val comments = CommentAdapter2(requireContext())
        commentAdapter = comments
        comments.listener = commentListener
        binding?.commentRecyclerView?.adapter = commentAdapter
        binding?.commentInput?.setOnClickListener(DetailClickListener2(this, 20))
        binding?.commentInput?.addTextChangedListener(FilterWatcher(this, 1))
        binding?.sendCommentButton?.setOnClickListener(DetailClickListener2(this, 21))

        val filterAdapter = SpinnerAdapter(requireContext(), 0)
        binding?.filterSpinner?.adapter = filterAdapter
        binding?.filterSpinner?.onItemSelectedListener = SpinnerSelectionListener(this)

        binding?.commentOptionView?.setOnClickListener(DetailClickListener2(this, 22))
        binding?.commentActionView?.setOnClickListener(DetailClickListener2(this, 23))

        repository.userFavoriteCategories.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 13)))
        repository.countryRestriction.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 14)))
        repository.appConfig.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 15)))
        viewModel.movieDetail.observe(viewLifecycleOwner, DetailObserverTwo(3, MovieDetailBinder(this)))
        viewModel.episodeList.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 16)))
        viewModel.suggestionErrorState.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 17)))
        viewModel.serverState.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 18)))
        viewModel.movieSuggestions.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 19)))
        viewModel.loadingState.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 20)))
        repository.openedFromNotification.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 12)))
        viewModel.commentState.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 6)))
        viewModel.reportState.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 7)))
        viewModel.downloadState.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 8)))
        viewModel.subtitleState.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 9)))
        viewModel.subscribeEvent.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 10)))
        repository.adDataState.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 0)))
        repository.isAppLovinInitialized.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 1)))
        repository.isIronSourceInitialized.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 2)))
        repository.isUnityInitialized.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 3)))
        repository.isVungleInitialized.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 4)))
        repository.adConfig.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 5)))
        repository.countryRestrictionState.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 21)))
        viewModel.playingServerEvent.observe(viewLifecycleOwner, DetailObserverTwo(3, DetailObserver(this, 11)))

        // This is non-null whenever arguments exist, and 0 if "movie_id" itself is absent.
        val movieId: Int? = arguments?.getInt("movie_id")
        if (movieId != null) {
            val historyViewModel = viewModel
            historyViewModel.movieId = movieId
            val historySource = historyViewModel.movieRepository.remoteDataSource
            // The history result goes to observer 7, the detail result to observer 5 and the
            // suggestions to observer 8, all on the same view model.
            val historyResult = historySource.movieApi.fetchMovieHistory(movieId).retrofitResponseToResult()
            val historyObserver = RxUtils.checkResult(
                RxUtils.applySchedulers(historySource.schedulers, historyResult),
                "movieApi.fetchMovieHisto\u2026lers.androidMainThread())"
            ).subscribeWith(DetailResultObserver(historyViewModel, 7))
            historyViewModel.disposables.add(historyObserver)

            val detailViewModel = viewModel
            detailViewModel.movieId = movieId
            val detailSource = detailViewModel.movieRepository.remoteDataSource
            val detailResult = detailSource.movieApi.fetchMovieDetail(movieId).retrofitResponseToResult()
            val detailObserver = RxUtils.checkResult(
                RxUtils.applySchedulers(detailSource.schedulers, detailResult),
                "movieApi.fetchMovieDetai\u2026lers.androidMainThread())"
            ).subscribeWith(DetailResultObserver(detailViewModel, 5))
            detailViewModel.disposables.add(detailObserver)

            val suggestionViewModel = viewModel
            val suggestionSource = suggestionViewModel.movieRepository.remoteDataSource
            val suggestionResult = suggestionSource.movieApi.fetchMovieSuggestion(movieId).retrofitResponseToResult()
            val suggestionObserver = RxUtils.checkResult(
                RxUtils.applySchedulers(suggestionSource.schedulers, suggestionResult),
                "movieApi.fetchMovieSugge\u2026lers.androidMainThread())"
            ).subscribeWith(DetailResultObserver(suggestionViewModel, 8))
            suggestionViewModel.disposables.add(suggestionObserver)

            // Records the open movie id; onDestroyView resets it to -10.
            repository.appPreferences.sharedPreferences.edit().putInt("current_detail_open_key", movieId).apply()
            FirebaseMessaging.getInstance().subscribeToTopic("movie-comment-$movieId")
        }

        val configSource = repository.movieRepository.remoteDataSource
        val configResult = configSource.movieApi.fetchEpisodeConfig().retrofitResponseToResult()
        val configDisposable = MiscUtils.subscribeHostObserver(
            repository, 7,
            RxUtils.checkResult(
                RxUtils.applySchedulers(configSource.schedulers, configResult),
                "movieApi.fetchEpisodeCon\u2026lers.androidMainThread())"
            ),
            "movieRepository.fetchEpi\u2026(EpisodeConfigObserver())"
        )
        repository.disposables.add(configDisposable)
        repository.checkRemoveAds()

        //Create Cast Session
        try {
            // Task.getResult throws if the task has not finished yet; the catch then hides the
            // media route button.
            val result = CastContext.getSharedInstance(requireActivity(), castExecutor).result
            castContext = result
            val session = result?.sessionManager?.currentCastSession
            castSession = session
            // 2 marks a connected session and 1 marks local play, matching the comment on
            // castState.
            castState = if (session != null && session.isConnected) 2 else 1
            playbackState = 4
        } catch (e: Exception) {
            e.printStackTrace()
            binding?.playerView?.findViewById<MediaRouteButton>(R.id.btn_media_route)?.let { ViewUtils.hide(it) }
        }

        binding?.playerView?.findViewById<MediaRouteButton>(R.id.btn_media_route)?.let {
            CastButtonFactory.setUpMediaRouteButton(requireContext(), it)
        }

        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        // The ACCEPT_ALL cookie manager is installed only when no process-wide default exists, so
        // an existing handler is kept.
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(cookieManager)
        }

        val volumeSeekBar = binding?.playerView?.findViewById<SeekBar>(R.id.seekbar_change_volume)
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        binding?.playerView?.findViewById<ImageView>(R.id.btn_volume)
            ?.setOnClickListener(ClickActionListener(5, volumeSeekBar, this))
        volumeSeekBar?.setOnSeekBarChangeListener(VolumeChangeListener(this, 0))
        binding?.playerView?.findViewById<ImageView>(R.id.exo_fullscreen_button)
            ?.setOnClickListener(DetailClickListener2(this, 3))
        binding?.playerView?.findViewById<ImageView>(R.id.exo_switch_server)
            ?.setOnClickListener(DetailClickListener2(this, 4))

        ccButton = binding?.playerView?.findViewById(R.id.btn_cc)
        ccButton?.setOnClickListener(DetailClickListener2(this, 5))

        audioButton = binding?.playerView?.findViewById(R.id.btn_audio)
        audioButton?.setOnClickListener(DetailClickListener2(this, 6))

        val playButton = binding?.playerView?.findViewById<ImageButton>(R.id.btn_exo_play)
        val pauseButton = binding?.playerView?.findViewById<ImageButton>(R.id.btn_exo_pause)
        playButton?.setOnClickListener(DetailClickListener2(this, 7))
        pauseButton?.setOnClickListener(DetailClickListener2(this, 8))
        // While casting, the local controls start in the paused look.
        if (castState == 2) {
            playButton?.let { ViewUtils.show(it) }
            pauseButton?.let { ViewUtils.hide(it) }
        }
        binding?.playerView?.findViewById<ImageView>(R.id.btn_switch_full_screen)
            ?.setOnClickListener(DetailClickListener2(this, 9))
        binding?.playerView?.findViewById<LinearLayout>(R.id.btn_lock_screen)
            ?.setOnClickListener(DetailClickListener2(this, 10))
        binding?.playerView?.findViewById<LinearLayout>(R.id.btn_lock_rotation)
            ?.setOnClickListener(DetailClickListener2(this, 11))
        binding?.playerView?.findViewById<ImageView>(R.id.btn_back)
            ?.setOnClickListener(DetailClickListener2(this, 1))
        binding?.playerView?.findViewById<ImageView>(R.id.btn_next_episode)
            ?.setOnClickListener(DetailClickListener2(this, 2))

        val speedSpinner = binding?.playerView?.findViewById<AppCompatSpinner>(R.id.speed_spinner)
        val speedAdapter = SpinnerAdapter(requireContext(), 2)
        if (speedSpinner != null) {
            speedSpinner.adapter = speedAdapter
            // The speed spinner starts at adapter position 2.
            speedSpinner.setSelection(2)
            speedSpinner.onItemSelectedListener = PlaybackSpeedListener(speedSpinner, this, 0)
        }

        val qualitySpinner = binding?.playerView?.findViewById<AppCompatSpinner>(R.id.quality_spinner)
        val qualitySpinnerAdapter = SpinnerAdapter(requireContext(), 1)
        qualityAdapter = qualitySpinnerAdapter
        if (qualitySpinner != null) {
            qualitySpinner.adapter = qualitySpinnerAdapter
            qualitySpinner.onItemSelectedListener = qualityListener
        }
        binding?.playerView?.setControllerVisibilityListener(PlayerControllerListener(this))
        streamingSourceSheet.listener = streamingListener
        downloadSourceSheet.listener = downloadListener
        val intentFilter = IntentFilter()
        intentFilter.addAction("receiver.new.comment.action")
        intentFilter.addAction("receiver.like.comment.data.action")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(castBroadcastReceiver, intentFilter)

        val activityV2 = mainActivity
        // The activity flag makes the download service start and the load of existing downloads
        // happen once, however many detail screens are opened.
        if (activityV2 != null && !activityV2.downloadServiceStarted) {
            activityV2.downloadServiceStarted = true
            try {
                DownloadService.start(activityV2, ExoPlayerDownloadService::class.java)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            val manager = DownloadStorage.getDownloadManager(activityV2)
            val downloadIndex = manager.downloadIndex
            manager.addListener(activityV2.downloadListener)
            try {
                // Each stored download is indexed by its request URI. The cursor is closed by use,
                // and an IOException leaves the map partly filled.
                downloadIndex.getDownloads().use { cursor ->
                    while (cursor.moveToNext()) {
                        val download = cursor.download
                        activityV2.activeDownloadsMap[download.request.uri] = download
                    }
                }
            } catch (ioe: IOException) {
            }
        }
    }

    fun setCommentInputEnabled(enable: Boolean) {
        binding?.commentInputContainer?.isEnabled = enable
        binding?.commentInput?.isEnabled = enable
        binding?.sendCommentButton?.isEnabled = enable
    }

    /**
     * Resizes the player container and player view, swaps control icons and toggles the activity's
     * Cast control, then applies the orientation last. Portrait uses the fixed space_330 height
     * and hides the lock buttons; any other value fills the parent and shows them.
     */
    fun setScreenOrientation(orientation: Int) {
        val activity = mainActivity ?: return
        val layoutParamsMc = binding?.playerContainer?.layoutParams as ConstraintLayout.LayoutParams?
        val layoutParamsPv = binding?.playerView?.layoutParams as RelativeLayout.LayoutParams?
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            layoutParamsMc?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParamsMc?.height = resources.getDimension(R.dimen.space_330).roundToInt()
            layoutParamsPv?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParamsPv?.height = resources.getDimension(R.dimen.space_330).roundToInt()
            // update full screen button
            binding?.playerView?.findViewById<ImageView>(R.id.btn_switch_full_screen)
                ?.setImageResource(R.drawable.ic_fullscreen_24)
            // hidden top button
            binding?.playerView?.findViewById<LinearLayout>(R.id.btn_lock_screen)?.let { ViewUtils.hide(it) }
            binding?.playerView?.findViewById<LinearLayout>(R.id.btn_lock_rotation)?.let { ViewUtils.hide(it) }
            // show media controller
            binding?.playerView?.findViewById<RelativeLayout>(R.id.rl_control_top)?.let { ViewUtils.show(it) }
            binding?.playerView?.findViewById<RelativeLayout>(R.id.rl_control_bottom)?.let { ViewUtils.show(it) }
            binding?.playerView?.findViewById<LinearLayout>(R.id.ll_control_center)?.let { ViewUtils.show(it) }
            // hidden cast control
            if (castSession != null) {
                ViewUtils.setVisible(activity.binding.rlCastMineControl, false)
            }
        } else {
            layoutParamsMc?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParamsMc?.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParamsPv?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParamsPv?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // update full screen button
            binding?.playerView?.findViewById<ImageView>(R.id.btn_switch_full_screen)
                ?.setImageResource(R.drawable.ic_fullscreen_exit_24)
            // update lock button
            binding?.playerView?.findViewById<ImageView>(R.id.btn_lock_screen_icon)
                ?.setImageResource(R.drawable.ic_open_screen_24)
            binding?.playerView?.findViewById<ImageView>(R.id.btn_lock_rotation_icon)
                ?.setImageResource(R.drawable.ic_screen_open_rotation_24)
            // show top button
            binding?.playerView?.findViewById<LinearLayout>(R.id.btn_lock_screen)?.let { ViewUtils.show(it) }
            binding?.playerView?.findViewById<LinearLayout>(R.id.btn_lock_rotation)?.let { ViewUtils.show(it) }
            // show cast control
            if (castSession != null) {
                ViewUtils.setVisible(activity.binding.rlCastMineControl, true)
            }
        }
        activity.requestedOrientation = orientation
    }

    /**
     * If an interstitial is ready and adConfig is not true, it shows the ad and sets pendingBack
     * instead of continuing. Otherwise it opens the download sheet for pendingEpisode.
     */
    fun onNextChapterClick() {
        val adManager = interstitialAdManager
        if (adManager != null && adManager.isReady() && repository.adConfig.value != true) {
            pendingBack = true
            interstitialAdManager?.show()
            return
        }
        pendingEpisode?.let { episode ->
            showDownloadSheet(episode)
        }
    }

    fun showResumeDialog(
        movieType: String,
        episode: EpisodeData,
        episodeInt: Int,
        seriesItem: EpisodeData?
    ) {
        // Returns without a dialog when opened on the download tab, when no history is loaded, or
        // when the last watched time is 0 or less.
        if (isOpenDownloadTab) return
        val historyData = viewModel.playbackState.value ?: return
        val data = historyData.historyData ?: return
        val lastWatched = data.lastTimeWatched ?: return
        if (lastWatched <= 0) return
        val dialog = ConfirmDialog(requireContext())
        dialog.onPositiveClick = EpisodeConfirmListener(dialog, this, movieType, episode, episodeInt, seriesItem)
        // The message is HTML so the time and episode name render in bold; movies omit the episode
        // name.
        val message = if (movieType.contains("Movie")) {
            "You were watching at <b>${formatResumeTime(lastWatched)}</b>. Do you want to continue?"
        } else {
            val lastEpisodeWatched = data.lastEpisodeWatched ?: ""
            "You were watching <b>$lastEpisodeWatched</b> <b>${formatResumeTime(lastWatched)}</b>. Do you want to continue?"
        }
        dialog.setTitleText(getString(R.string.dialog_resume_title))
        dialog.setMessageText(ViewUtils.fromHtml(message))
        dialog.setPositiveText(getString(R.string.dialog_resume_btn_resume))
        dialog.show()
    }

    /**
     * Only servers whose handleType (null counts as 1) reaches the country restriction level are
     * offered.
     */
    fun showStreamingSheet(list: List<ServerHandleData>) {
        // flag so we don't open twice
        if (streamingSourceSheet.isShown) return
        streamingSourceSheet.isShown = true
        val restriction = repository.countryRestriction.value?.forceServerHandleType ?: 1
        // Filter server
        val filtered = list.filter { (it.handleType ?: 1) >= restriction }
        streamingSourceSheet.sources = filtered.toMutableList()
        try {
            val manager = childFragmentManager
            streamingSourceSheet.show(manager, streamingSourceSheet.tag ?: "streamingSourceBottomSheet")
        } catch (ise: IllegalStateException) {
            streamingSourceSheet.isShown = false
            ise.printStackTrace()
        }
    }

    /**
     * The error dialog is built on first use and reused afterwards.
     */
    fun showStreamingError() {
        if (streamingErrorDialog == null) {
            val dialog = UserNameDialog(requireContext())
            streamingErrorDialog = dialog
            dialog.setTitle(getString(R.string.streaming_source_error_title))
            streamingErrorDialog?.setMessage(getString(R.string.streaming_source_error_desc))
            streamingErrorDialog?.setButtonLabel(getString(R.string.ok))
            streamingErrorDialog?.listener = DetailClickListener(this, 1)
        }
        streamingErrorDialog?.show()
    }

    fun hideControlsAnimated() {
        // Clearing videoUrl first stops the lifecycle callbacks from replaying the video; if
        // loading the animation fails, the container is hidden at once.
        videoUrl = null
        try {
            val anim = AnimationUtils.loadAnimation(context, R.anim.fade_out)
            anim.setAnimationListener(AnimationEndListener(this, 0))
            binding?.playerContainer?.startAnimation(anim)
        } catch (e: Exception) {
            binding?.playerContainer?.let { ViewUtils.hide(it) }
        }
    }

    /**
     * Promotes the prepared next episode to the current one and starts it. It returns early when
     * no next servers are ready. A new page replaces an adapter's list only when it is non-empty
     * or the adapter is still on page 0.
     */
    fun onEpisodesLoaded() {
        viewModel.nextServers.isEmpty()
        if (viewModel.nextServers.isEmpty()) return
        val newItems = viewModel.episodeResponse?.data
        if (newItems != null) {
            episodeAdapter2?.let { adapter ->
                if (newItems.isNotEmpty() || adapter.currentPage == 0) {
                    adapter.episodes = newItems
                    adapter.currentPage = 1
                    adapter.notifyDataSetChanged()
                }
            }
            episodeAdapter?.let { adapter ->
                if (newItems.isNotEmpty() || adapter.pageIndex == 0) {
                    adapter.episodes = newItems
                    adapter.pageIndex = 1
                    adapter.notifyDataSetChanged()
                }
            }
            episodeNumberAdapter?.selectByPosition(viewModel.episodeIndex)
        }
        viewModel.episodeResponse = null
        episodeAdapter?.selectEpisode(
            viewModel.episodeIndex,
            viewModel.episodeList.value?.totalItems ?: 0
        )
        currentEpisodeIndex = viewModel.episodeIndex
        // The previous selectedEpisode becomes the current episode, and selectedEpisode is
        // refilled from the adapter at episodeIndex.
        viewModel.currentEpisode = viewModel.selectedEpisode
        viewModel.selectedEpisode = episodeAdapter?.getEpisode(viewModel.episodeIndex)
        saveWatchHistory()
        // playingServers and the argument passed below are the same list object, so the error
        // entries that selectPlayableServer removes are gone from playingServers too. nextServers
        // then gets a fresh list, which leaves playingServers intact.
        viewModel.playingServers = viewModel.nextServers
        viewModel.parsedHeaders = viewModel.nextHeaders
        selectPlayableServer(viewModel.nextServers, true)
        viewModel.nextServers = ArrayList()
        viewModel.nextHeaders = LinkedHashMap()
    }

    /**
     * Removes error entries from the list in place and shows the error dialog if none remain.
     * Otherwise it prefers a server whose title contains "HLS Streaming" and falls back to the
     * first one.
     */
    fun selectPlayableServer(servers: MutableList<PlayingServerData>, shouldDelayNavigation: Boolean) {
        val errorServers = servers.filter { it.isError }
        servers.removeAll(errorServers)
        if (servers.isEmpty()) {
            showStreamingError()
            return
        }
        val playingData = servers.firstOrNull {
            it.title?.contains("HLS Streaming") == true
        } ?: servers.first()
        // When delaying is requested and an ad is ready, the server waits in pendingServer while
        // the interstitial shows.
        if (shouldDelayNavigation) {
            val adManager = interstitialAdManager
            if (adManager != null && adManager.isReady() && repository.adConfig.value != true) {
                pendingServer = playingData
                interstitialAdManager?.show()
                return
            }
        }
        startPlayback(playingData)
    }

    /**
     * Switches from the paged episode list to the all-episodes list by recolouring the tabs and
     * animating one list out and the other in. If the animations cannot load, the lists are
     * swapped without animation.
     */
    fun animateEpisodeList() {
        showingEpisodePages = false
        binding?.episodeTab?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.item_episode_bg_color)
        )
        binding?.allEpisodesTab?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.item_episode_selected_bg_color)
        )
        try {
            val exitAnim = AnimationUtils.loadAnimation(context, R.anim.left_exit)
            exitAnim.setAnimationListener(AnimationEndListener(this, 1))
            binding?.episodeRecyclerView?.startAnimation(exitAnim)
            binding?.allEpisodesRecyclerView?.let { ViewUtils.show(it) }
            val enterAnim = AnimationUtils.loadAnimation(context, R.anim.right_enter)
            binding?.allEpisodesRecyclerView?.startAnimation(enterAnim)
        } catch (e: Exception) {
            binding?.episodeRecyclerView?.let { ViewUtils.hide(it) }
            binding?.allEpisodesRecyclerView?.let { ViewUtils.show(it) }
        }
    }

    /**
     * Offers the episode's download source list when it has one, or otherwise its download page
     * URL; when neither exists the sheet opens with an empty list.
     */
    fun showDownloadSheet(episodeData: EpisodeData) {
        if (downloadSourceSheet.isShowing) return
        downloadSourceSheet.isShowing = true
        val urlList = ArrayList<String>()
        val downloadSource = episodeData.downloadSource
        if (downloadSource != null && !downloadSource.isEmpty()) {
            urlList.addAll(downloadSource)
        } else {
            val downloadPageUrl = episodeData.downloadPageUrl
            if (downloadPageUrl != null && !downloadPageUrl.isBlank()) {
                urlList.add(downloadPageUrl)
            }
        }
        downloadSourceSheet.downloadUrls = urlList
        downloadSourceSheet.serverData = episodeData.serverData
        try {
            val manager = childFragmentManager
            downloadSourceSheet.show(manager, downloadSourceSheet.tag ?: "downloadSourceBottomSheet")
        } catch (ise: IllegalStateException) {
            downloadSourceSheet.isShowing = false
            ise.printStackTrace()
        }
    }
}
