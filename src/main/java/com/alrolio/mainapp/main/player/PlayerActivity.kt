/*
 * Plays a video full screen with ExoPlayer, either from a completed download or from a URI passed
 * in the intent. onCreate wires the custom controller's buttons (volume, orientation, lock,
 * resize, speed, quality, back), then builds a player with a caching data source and an adaptive
 * track selector. After that it picks the media item, and loadMediaSource wraps it in an HLS, DASH
 * or progressive source, merging any subtitle files through buildMergedSource. The play and pause
 * buttons call updatePlayPauseButtons, which branches on playbackState, a public field this class
 * only reads. The player must exist before loadMediaSource runs; onDestroy releases it and clears
 * the field.
 */
package com.alrolio.mainapp.main.player

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.alrolio.R
import com.alrolio.mainapp.main.bottomsheet.subtitle.SubtitleBottomSheet
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.AppPreferencesViewModel2
import unnamed.ConfirmDialog
import unnamed.DownloadStorage
import unnamed.ActionDispatcher
import unnamed.EnumOrdinals
import unnamed.MediaUtils
import unnamed.PlayerAudioSelectionListener
import unnamed.PlayerBinding
import unnamed.PlayerEventListener
import unnamed.PlayerControlClickListener
import unnamed.SpinnerAdapter
import unnamed.QualitySelectedListener
import unnamed.StreamType
import unnamed.SubtitleSelectionListener2
import unnamed.hideViews
import unnamed.setGone
import unnamed.showViews

class PlayerActivity : AppCompatActivity() {

    /**
     * Created in onCreate and released and cleared in onDestroy; every use goes through a safe
     * call, so calls after release do nothing.
     */
    var player: ExoPlayer? = null
    lateinit var binding: PlayerBinding
    /**
     * Built during construction with this activity, before onCreate has run, so the listener must
     * not touch views or the player until later.
     */
    val controllerListener = createSubtitleSelectionListener()
    var ccButton: ImageView? = null
    var audioButton: ImageView? = null

    private fun createSubtitleSelectionListener(): SubtitleSelectionListener2 {
        return SubtitleSelectionListener2(this)
    }

    val activityHelper = createPlayerAudioSelectionListener()
    lateinit var trackSelector: DefaultTrackSelector
    var audioManager: AudioManager? = null
    var exitDialog: ConfirmDialog? = null
    var subtitleSheet: SubtitleBottomSheet? = null
    var wasPlaying = false

    var secondSubtitleSheet: SubtitleBottomSheet? = null

    private fun createPlayerAudioSelectionListener(): PlayerAudioSelectionListener {
        return PlayerAudioSelectionListener(this)
    }

    /**
     * Flipped by the lock button; while true, the requested orientation is pinned to whichever one
     * was current when locking.
     */
    var isLocked = false

    /**
     * The view model is resolved on first use, when the subtitle style is set up in onCreate;
     * LazyThreadSafetyMode.NONE skips locking, which holds only while it is read on the main
     * thread.
     */
    private val settingsLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AppPreferencesViewModel2>()
    }

    /**
     * Assigned in onCreate with mode 1 and bound to the quality spinner; reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var qualityAdapter: SpinnerAdapter
    private val qualityListener = createPlayerQualitySelectedListener()

    private fun createPlayerQualitySelectedListener(): QualitySelectedListener {
        return QualitySelectedListener(this)
    }

    /**
     * False means the next fullscreen tap requests landscape; true means it requests portrait.
     */
    var isFullScreen = false

    // Encoded playback state, decoded with EnumOrdinals.ordinal
    var playbackState = 4

    /**
     * Clearing playWhenReady pauses playback when the activity leaves the foreground; nothing in
     * onResume sets it back, so playback resumes only through the controls.
     */
    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }


    /**
     * Back does not finish directly: the confirmation dialog is built on first use and reused
     * afterwards, and the back arrow in the controller shares the same exitDialog field.
     */
    override fun onBackPressed() {
        if (exitDialog == null) {
            exitDialog = ConfirmDialog(this).apply {
                setTitleText(getString(R.string.confirm_title))
                setMessageText(getString(R.string.confirm_out_description))
                onPositiveClick = ActionDispatcher(this@PlayerActivity, 3)
            }
        }
        exitDialog?.show()
    }

    /**
     * The value -1 is DialogInterface.BUTTON_POSITIVE, so only the positive button finishes the
     * activity; any other button is ignored.
     */
    private fun createExitClickListener(): ((dialog: DialogInterface, which: Int) -> Unit) = { _: DialogInterface, click: Int ->
        when (click) {
            -1 -> finish()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Runs on every focus gain, so the system bars are hidden again after something such as a
     * dialog has taken focus; content is drawn behind the bars, and a swipe shows them only
     * briefly.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController = WindowInsetsControllerCompat(window, binding.root)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must be called before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Keeps the display from sleeping while this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = PlayerBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)
        val mgr = CookieManager()
        mgr.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        // This installs a JVM-wide cookie store that accepts every cookie, for HTTP data sources
        // that use java.net, unless a default is already installed, so its cookies are kept.
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(mgr)
        }
        // These controls live in the controller layout inside the player view, so they are looked
        // up through binding.exoPlayer, not the root binding.
        val volumeSeekBar = binding.exoPlayer.findViewById<SeekBar>(R.id.seekbar_change_volume)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        val volumeButton = binding.exoPlayer.findViewById<ImageView>(R.id.btn_volume)
        // Toggles the volume slider; before showing it, the slider's range and position are synced
        // to the music stream, e.g. max 15 and current 7, so changes made with hardware keys are
        // reflected.
        volumeButton.setOnClickListener {
            if (volumeSeekBar.visibility == View.VISIBLE) {
                volumeSeekBar.hideViews()
            } else {
                audioManager?.let { manager ->
                    volumeSeekBar.max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    volumeSeekBar.progress = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
                }
                volumeSeekBar.showViews()
            }
        }
        volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user change the volume; setting progress in code, as the
                // volume button does, calls this with fromUser false and is skipped. Flag 0 shows
                // no system volume UI.
                if (fromUser) {
                    audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        val fullScreenButton = binding.exoPlayer.findViewById<ImageView>(R.id.exo_fullscreen_button)
        fullScreenButton.setOnClickListener {
            requestedOrientation = if (isFullScreen) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            isFullScreen = !isFullScreen
        }
        ccButton = binding.exoPlayer.findViewById(R.id.btn_cc)
        // The sheet made when the stream's text tracks are read opens once; a tap while it shows
        // does nothing.
        ccButton?.setOnClickListener(PlayerControlClickListener(this, 1))

        audioButton = binding.exoPlayer.findViewById(R.id.btn_audio)
        audioButton?.setOnClickListener(PlayerControlClickListener(this, 2))
        val exoPlayPauseBtn = binding.exoPlayer.findViewById<ImageButton>(R.id.btn_exo_play)
        val exoPlayBtn = binding.exoPlayer.findViewById<ImageButton>(R.id.btn_exo_pause)
        // The ids are swapped against the variable names: exoPlayPauseBtn is btn_exo_play and
        // exoPlayBtn is btn_exo_pause. Both buttons call the same handler, which decides what to
        // do from playbackState.
        exoPlayPauseBtn.setOnClickListener {
            updatePlayPauseButtons()
        }
        exoPlayBtn.setOnClickListener {
            updatePlayPauseButtons()
        }
        val switchFullScreen = binding.exoPlayer.findViewById<ImageView>(R.id.btn_switch_full_screen)
        switchFullScreen.setOnClickListener {
            val playerView = binding.exoPlayer
            // Toggles between zoom and fit; any other current mode, such as fill, also switches to
            // zoom.
            playerView.resizeMode = if (playerView.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            } else {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        }
        val lockBtn = binding.exoPlayer.findViewById<LinearLayout>(R.id.btn_lock_screen)
        lockBtn.setOnClickListener {
            // Lock screen
            if (isLocked) {
                // Unlocking hands the orientation back to the sensor.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            } else {
                // Locking pins the current orientation. An undefined orientation leaves
                // requestedOrientation unchanged, yet isLocked still flips below.
                when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }

                    Configuration.ORIENTATION_LANDSCAPE -> {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }

                    else -> {

                    }
                }
            }
            isLocked = !isLocked
        }
        val rotateIcon = binding.exoPlayer.findViewById<ImageView>(R.id.btn_lock_rotation_icon)
        val rotationBtn = binding.exoPlayer.findViewById<LinearLayout>(R.id.btn_lock_rotation)
        rotationBtn.setOnClickListener {
            // Lock rotation, the icon shows the current state
            rotateIcon.isSelected = !rotateIcon.isSelected
            // SCREEN_ORIENTATION_LOCKED keeps whatever orientation is current at the moment of the
            // tap.
            requestedOrientation = if (rotateIcon.isSelected) {
                ActivityInfo.SCREEN_ORIENTATION_LOCKED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
        val speedSpinner = binding.exoPlayer.findViewById<AppCompatSpinner>(R.id.speed_spinner)
        // The spinner starts on position 2 of adapter mode 2; selecting an item sets the player's
        // speed from the item's label.
        val speedAdapter = SpinnerAdapter(this, 2)
        speedSpinner.adapter = speedAdapter
        speedSpinner.setSelection(2)
        speedSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A label such as "1.5x" loses its suffix and parses to 1.5f; a label that does
                // not parse as a number returns early, leaving the speed unchanged.
                val speed = speedSpinner.selectedItem?.toString()?.removeSuffix("x")?.toFloatOrNull() ?: return
                player?.setPlaybackSpeed(speed)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        val resolutionSpinner = binding.exoPlayer.findViewById<AppCompatSpinner>(R.id.quality_spinner)
        qualityAdapter = SpinnerAdapter(this, 1)
        resolutionSpinner?.adapter = qualityAdapter
        resolutionSpinner?.onItemSelectedListener = qualityListener
        val btnBackScreen = binding.exoPlayer.findViewById<ImageView>(R.id.btn_back)
        btnBackScreen.setOnClickListener {
            if (exitDialog == null) {
                exitDialog = ConfirmDialog(this).apply {
                    setTitleText(getString(R.string.confirm_title))
                    setMessageText(getString(R.string.confirm_out_description))
                    onPositiveClick = ActionDispatcher(this@PlayerActivity, 3)
                }
            }
            exitDialog?.show()
        }
        // This factory feeds the default media source factory; loadMediaSource obtains its own
        // factory from the same DownloadStorage call.
        val dataSourceFactory = DownloadStorage.getCacheDataSourceFactory(this /* context */)
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        // Kept in a public field so code holding this activity can read or change track selection
        // parameters after the player is built.
        trackSelector = DefaultTrackSelector(this, trackSelectionFactory)
        val selectionParameters = DefaultTrackSelector.ParametersBuilder(this).build()
        trackSelector.parameters = selectionParameters
        // Seek back and seek forward each move 10000 ms, i.e. 10 seconds.
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .setTrackSelector(trackSelector)
            .setSeekBackIncrementMs(10000L)
            .setSeekForwardIncrementMs(10000L)
            .build()

            .also {
                it.playWhenReady = true // start playing when the exoplayer has setup
                // The listener receives btn_exo_play as its play button and btn_exo_pause as its
                // pause button, matching the order of its parameters.
                it.addListener(createPlayerEventListener(exoPlayPauseBtn, exoPlayBtn))
            }

        binding.exoPlayer.player = player
        val subtitleV = binding.exoPlayer.subtitleView

        if (subtitleV != null) {
            // The background color is an ARGB int from shared preferences; the default 0 is fully
            // transparent, so captions have no box until a color is saved.
            val backgroundColor = settingsLazy.value.appPreferences.sharedPreferences.getInt("subtitle_bg_color_key", 0)

            // White text with an outline edge in the black4 color; the null typeface leaves the
            // default font.
            val style = CaptionStyleCompat(
                Color.WHITE, backgroundColor,
                Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_OUTLINE, ContextCompat.getColor(this, R.color.black4), null
            )

            subtitleV.setStyle(style)
            // Caption text height is 6% of the subtitle view's height, so it scales with the
            // player size.
            subtitleV.setFractionalTextSize(0.06f)
            subtitleV.setPadding(0, 0, 0, 0)
        }
        // 1: play a completed download, otherwise play the uri passed in the intent
        val sourceType = intent.getIntExtra("key_video_source_type", 0)
        if (sourceType == 1) {
            val id = intent.getStringExtra("key_internal_video_id")
            // Without an id, only the error text is shown and onCreate returns, so the player
            // exists but has no source.
            if (id.isNullOrBlank()) {
                binding.tvErrorLoadVideo.showViews()
                return
            }
            // find the media item
            val downloads = DownloadStorage.getDownloadManager(this /* context */).downloadIndex.getDownloads(
                Download.STATE_COMPLETED
            )
            var download: Download? = null
            // A linear scan of the completed downloads cursor that stops at the first request
            // whose id matches; the cursor is closed whether or not a match is found.
            while (downloads.moveToNext()) {
                val tempDownload = downloads.download
                if (tempDownload?.request?.id == id) {
                    download = tempDownload
                    break
                }
            }
            downloads.close()
            if (download == null) {
                binding.tvErrorLoadVideo.showViews()
                return
            }
            val mediaItem = download.request.toMediaItem()
            val uri = download.request.uri.toString()
            val streamType = MediaUtils.streamTypeFromUrl(uri)
            // The request's custom data is read as a UTF-8 JSON string. Its fileName names both
            // the title shown and the subtitle folder, and falls back to the literal "filename"
            // when absent.
            val bstr = Util.fromUtf8Bytes(download.request.data)
            val jsonObject = JSONObject(bstr)
            // retrieve file name
            val filename = if (jsonObject.has("fileName")) jsonObject.getString("fileName") else "filename"
            val title = binding.exoPlayer.findViewById<TextView>(R.id.player_title)
            title.text = filename
            // read subtitle files
            val dir = DownloadStorage.getSubtitlesDir(this /* context */) // base dir
            // Subtitles are looked up in a folder named after the file inside the subtitles
            // directory; if it is missing or not a directory, playback starts without them.
            val subtitleDir = File(dir, filename)
            if (!subtitleDir.exists() || !subtitleDir.isDirectory) {
                loadMediaSource(streamType, mediaItem, mutableListOf())
                return
            }
            // listFiles returns null on an I/O error, which becomes an empty list and so means no
            // subtitles.
            val subtitleFiles = subtitleDir.listFiles()?.toMutableList() ?: mutableListOf()
            loadMediaSource(streamType, mediaItem, subtitleFiles)
        } else {
            // Create a MediaItem picking from intent
            val uriStr = intent.getStringExtra("key_video_uri")
            if (uriStr.isNullOrBlank()) {
                binding.tvErrorLoadVideo.showViews()
                return
            }
            // Assign video name to title
            val videoName = intent.getStringExtra("key_video_name") ?: ""
            val title = binding.exoPlayer.findViewById<TextView>(R.id.player_title)
            title.text = videoName
            val mediaItem = MediaItem.fromUri(Uri.parse(uriStr))
            // Here the stream type is derived from the display name passed in the intent, not from
            // uriStr, and no subtitle files are attached.
            loadMediaSource(MediaUtils.streamTypeFromUrl(videoName), mediaItem, mutableListOf())
        }
    }

    private fun createPlayerEventListener(
        playButton: ImageButton, pauseButton: ImageButton
    ): PlayerEventListener {
        return PlayerEventListener(this, playButton, pauseButton)
    }

    /**
     * The player is released after the superclass call and then nulled, so any later safe call on
     * it does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    /**
     * Chooses the media source for the stream type, with HLS and DASH getting their own factories
     * and everything else treated as progressive, all reading through the cache data source. It
     * then merges in the subtitles and prepares the player; playback starts on its own because
     * playWhenReady was set in onCreate.
     */
    private fun loadMediaSource(sourceType: StreamType, mediaItem: MediaItem, subtitleFiles: List<File>) {
        val cacheFactory = DownloadStorage.getCacheDataSourceFactory(this)

        val mediaSource = when (sourceType) {
            StreamType.HLS -> {
                // Chunkless preparation lets HLS prepare from the playlist alone when it declares
                // enough format information, without first loading media segments.
                HlsMediaSource.Factory(cacheFactory)
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(mediaItem)
            }

            StreamType.DASH -> {
                DashMediaSource.Factory(cacheFactory)
                    .createMediaSource(mediaItem)
            }

            else -> {
                ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(mediaItem)
            }
        }

        val mergedSource = buildMergedSource(cacheFactory, mediaSource, subtitleFiles)

        player?.setMediaSource(mergedSource)
        player?.prepare()
    }

    /**
     * Looks up both controller buttons on each call, then acts on the decoded playbackState.
     */
    fun updatePlayPauseButtons() {
        val play = binding.exoPlayer.findViewById<ImageButton>(R.id.btn_exo_play)
        val pause = binding.exoPlayer.findViewById<ImageButton>(R.id.btn_exo_pause)
        // Only the values 0, 1 and 4 returned by EnumOrdinals.ordinal do anything here. Any
        // other value leaves both buttons and the player untouched.
        when (EnumOrdinals.ordinal(this.playbackState)) {
            0, 1 -> {
                // Inverts playWhenReady: if the player was set to play, it is paused, and the
                // reverse. The old and new values drive the two buttons' visibility in opposite
                // directions.
                val isPlaying = player?.playWhenReady == true
                val shouldPlayWhenReady = !isPlaying
                player?.playWhenReady = shouldPlayWhenReady
                play.setGone(shouldPlayWhenReady)
                pause.setGone(isPlaying)
            }

            4 -> {
                // end of the video play once again
                play.hideViews()
                pause.showViews()
                // Seeking to 0 and setting playWhenReady restarts the video from the beginning.
                player?.seekTo(0)
                player?.playWhenReady = true
            }
        }
    }

    companion object {
        const val STATE_IDLE = 0

        /**
         * Puts the main source first, then adds one subtitle source per regular file and skips
         * directories. MergingMediaSource plays them together, so each file appears as an extra
         * text track. C.TIME_UNSET is passed as the duration, leaving it unknown.
         */
        private fun buildMergedSource(dataSourceFactory: DataSource.Factory, mediaSource: BaseMediaSource, subtitleFiles: List<File>): MergingMediaSource {
            val mediaSources = mutableListOf<MediaSource>()
            mediaSources.add(mediaSource)
            for (file in subtitleFiles) {
                val filePath = file.absolutePath
                val languageCode = extractLanguageCode(filePath)
                if (!file.isDirectory) {
                    val subtitleSource = SingleSampleMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(
                            MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(file))
                                .setMimeType(MediaUtils.subtitleMimeType(file.absolutePath))
                                .setLanguage(extractLanguageCode(file.absolutePath))
                                .build(),
                            C.TIME_UNSET
                        )
                    mediaSources.add(subtitleSource)
                }
            }
            val mergedSource = MergingMediaSource(*mediaSources.toTypedArray())
            return mergedSource
        }

        /**
         * Takes the part of the file name before its first dash. For example,
         * "/x/subs/movie/en-movie.srt" gives "en-movie.srt" after the last slash and then "en"; a
         * name with no dash gives "". Only "/" is treated as a separator.
         */
        private fun extractLanguageCode(filePath: String): String {
            val lastSlashIndex = filePath.lastIndexOf("/")
            val filenameWithExtension = if (lastSlashIndex != -1) {
                filePath.substring(lastSlashIndex + 1)
            } else {
                filePath
            }
            val firstDashIndex = filenameWithExtension.indexOf("-")
            return if (firstDashIndex != -1) {
                filenameWithExtension.substring(0, firstDashIndex)
            } else {
                ""
            }
        }
    }

}
