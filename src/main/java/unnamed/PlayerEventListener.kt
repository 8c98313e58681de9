/*
 * Reacts to ExoPlayer callbacks for PlayerActivity. It writes a numeric playbackState code,
 * toggles the loading indicator and the play and pause buttons, and on READY builds quality,
 * subtitle and audio choice lists from the track selector's mapped track info. Each list is built
 * by walking renderers, then their track groups, then each track, turning matching tracks into
 * items backed by a TrackSelectionOverride. The activity flags isFullScreen, wasPlaying and
 * isLocked record whether each list was built, so later READY events skip that work. These flags
 * stay false while no suitable tracks are found, so building is retried on the next READY.
 */
package unnamed

import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatSpinner
import com.alrolio.R
import com.alrolio.mainapp.main.bottomsheet.subtitle.SubtitleBottomSheet
import com.alrolio.mainapp.main.player.PlayerActivity
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider

/**
 * Reads and writes fields of the given activity and swaps the two buttons; it receives callbacks
 * only once added to a Player as a listener.
 */
class PlayerEventListener(
    val activity : PlayerActivity,
    val playButton : ImageButton,
    val pauseButton : ImageButton
    ) : Player.Listener {
    /**
     * Maps each player state to a code in activity.playbackState: idle 4, buffering 3, ready and
     * playing 1, ready and paused 2, ended 5.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when(playbackState) {
            Player.STATE_IDLE -> {
                activity.playbackState = 4
            }

            Player.STATE_BUFFERING -> {
                activity.playbackState = 3
                // The loading indicator stays visible until READY or onPlayerError hides it; IDLE
                // and ENDED leave it as it is.
                activity.binding.loadingVideo.show()
            }

            Player.STATE_READY -> {
                // isFullScreen serves as this block's built flag: it becomes true only after at
                // least one video quality was found, so the block reruns on every READY until
                // then.
                if (!activity.isFullScreen) {
                    // The Auto entry, with height 2160 and no override, is always present, so a
                    // list size above 1 means at least one video track was added.
                    val qualityItems = mutableListOf<QualityItem>(
                        QualityItem(
                            "Auto",
                            2160,
                            null
                        )
                    )
                    val trackSelect = activity.trackSelector
                    // With no track selector or no mapped track info yet, the loops are skipped
                    // and only Auto remains, which hides the spinner below.
                    trackSelect?.currentMappedTrackInfo?.apply {
                        val rendererNums = rendererCount
                        // Visits every track of every group of every renderer; in this block only
                        // video renderers contribute items.
                        for (i in 0 until rendererNums) {
                            val type = this.getRendererType(i)
                            val trackGroupArray = getTrackGroups(i)
                            for (j in 0 until trackGroupArray.length) {
                                val trackGroup = trackGroupArray[j]
                                if (trackGroup != null) {
                                    for (k in 0 until trackGroup.length) {
                                        val trackName = DefaultTrackNameProvider(activity.resources).getTrackName(trackGroup.getFormat(k))
                                        if (type == C.TRACK_TYPE_VIDEO) {
                                            val resolution = MediaUtils.resolutionLabel(trackName)
                                            val height = MediaUtils.resolutionHeight(resolution)
                                            // Tracks whose name yields a blank resolution label
                                            // are skipped; the override pins group and track index
                                            // k, so choosing the item selects exactly that track.
                                            if (resolution.isNotBlank()) {

                                                val info = TrackSelectionOverride(trackGroup, k)
                                                val item = QualityItem(resolution, height, info)

                                                qualityItems.add(item)

                                            }

                                        }
                                    }

                                }
                            }
                        }
                    }
                    val binding = activity.binding

                    val spinner = binding.exoPlayer.findViewById<AppCompatSpinner>(R.id.quality_spinner)

                    if (qualityItems.size > 1) {
                        spinner?.show()
                        if (qualityItems.size > 1) {
                            // Order comes from TrackComparator(13); index 0 is then selected,
                            // whatever item the sort placed there.
                            qualityItems.sortWith(TrackComparator(13))
                        }

                        // The adapter receives this same list object and is told to redraw fully;
                        // if qualityAdapter is null the spinner keeps its old items.
                        activity.qualityAdapter?.apply {
                            items = qualityItems
                            notifyDataSetChanged()
                        }
                        spinner?.setSelection(0)
                        activity.isFullScreen = true
                    } else {
                        spinner?.hide()
                        activity.isFullScreen = false
                    }
                }
                // wasPlaying serves as the subtitle list's built flag and is set true only once
                // text tracks were found.
                if (!activity.wasPlaying) {
                    // The Off entry has no override and heads the list; sorted tracks are appended
                    // after it, so it stays first.
                    val subtitleItem = mutableListOf<SubtitleItem>(
                        SubtitleItem(
                            "Off",
                            "Off",
                            "Off",
                            null
                        )
                    )
                    val subtitleItems: ArrayList<SubtitleItem> = arrayListOf()

                    val trackSelect = activity.trackSelector
                    trackSelect?.currentMappedTrackInfo?.apply {
                        val rendererNums = rendererCount
                        for (i in 0 until rendererNums) {
                            val type = this.getRendererType(i)
                            val trackGroupArray = getTrackGroups(i)
                            for (j in 0 until trackGroupArray.length) {
                                val trackGroup = trackGroupArray[j]
                                if (trackGroup != null) {
                                    for (k in 0 until trackGroup.length) {
                                        val trackName = DefaultTrackNameProvider(activity.resources).getTrackName(trackGroup.getFormat(k))
                                        // Text tracks whose name equals the player's unknown-track
                                        // string are left out of the list.
                                        if (type == C.TRACK_TYPE_TEXT && trackName != activity.getString(R.string.exo_track_unknown)) {
                                            val info = TrackSelectionOverride(trackGroup, k)
                                            val label = trackName
                                            val locale = trackName
                                            // keyLang is the first character in lower case, e.g. a
                                            // name of English gives e; an empty name gives an
                                            // empty key instead of failing in substring.
                                            val keyLang = if (locale.isEmpty()) "" else locale.substring(0, 1).lowercase()

                                            val item = SubtitleItem(locale, label, keyLang, trackSelectionOverride = info)


                                            subtitleItems.add(item)
                                        }
                                    }
                                }
                            }
                        }

                        // groupBy keeps references to the same SubtitleItem objects, so relabeling
                        // inside the groups changes the items in subtitleItems. Items sharing a
                        // language value L become L 1, L 2 and so on in track order; a lone item
                        // keeps its label.
                        val groupedSubtitles = subtitleItems.groupBy { it.language }

                        groupedSubtitles.forEach { (language, items) ->
                            if (items.size > 1) {
                                items.forEachIndexed { index, item ->
                                    item.label = "$language ${index + 1}"
                                }
                            }
                        }

                        // With no text tracks, the CC button is hidden and wasPlaying stays false,
                        // so a later READY retries; this branch runs only when mapped info exists.
                        if (subtitleItems.isNotEmpty()) {
                            activity.ccButton?.show()
                            // The sheet is created and wired to controllerListener once and then
                            // reused; later builds only replace its items.
                            if (activity.subtitleSheet == null) {
                                activity.subtitleSheet = SubtitleBottomSheet()
                                activity.subtitleSheet?.subtitleCallback = activity.controllerListener
                            }
                            val sortedItem =
                                subtitleItems.sortedWith(TrackComparator(14))

                            subtitleItem.addAll(sortedItem)
                            activity.subtitleSheet?.setSubtitleItems(subtitleItem.toMutableList<Any>())
                            activity.wasPlaying = true
                        } else {
                            activity.ccButton?.hide()
                            activity.wasPlaying = false
                        }
                    }
                }

                // isLocked serves as the audio list's built flag, set true once more than one
                // audio track was found.
                if (!activity.isLocked) {

                    // Unlike subtitles, the audio list gets no Off entry, and tracks with the
                    // unknown-track name are kept.
                    val subtitleItem = arrayListOf<SubtitleItem>()
                    val subtitleItems: ArrayList<SubtitleItem> = arrayListOf()

                    val trackSelect = activity.trackSelector
                    trackSelect?.currentMappedTrackInfo?.apply {
                        val rendererNums = rendererCount
                        for (i in 0 until rendererNums) {
                            val type = this.getRendererType(i)
                            val trackGroupArray = getTrackGroups(i)

                            for (j in 0 until trackGroupArray.length) {
                                val trackGroup = trackGroupArray[j]
                                if (trackGroup != null) {
                                    for (k in 0 until trackGroup.length) {
                                        val trackName = DefaultTrackNameProvider(activity.resources).getTrackName(trackGroup.getFormat(k))
                                        if (type == C.TRACK_TYPE_AUDIO) {
                                            val info = TrackSelectionOverride(trackGroup, k)
                                            val locale = trackName
                                            // Same first-letter key as for subtitles, e.g. French
                                            // gives f.
                                            val keyLang = if (locale.isEmpty()) "" else locale.substring(0, 1).lowercase()

                                            val item = SubtitleItem(
                                                locale,
                                                trackName,
                                                keyLang,
                                                trackSelectionOverride = info
                                            )
                                            subtitleItems.add(item)
                                        }
                                    }
                                }
                            }
                        }

                        val groupedSubtitles = subtitleItems.groupBy { it.language }

                        groupedSubtitles.forEach { (language, items) ->
                            if (items.size > 1) {
                                items.forEachIndexed { index, item ->
                                    item.label = "$language ${index + 1}"
                                }
                            }
                        }

                        // The audio button appears only with at least two audio tracks to choose
                        // from; with one or none it is hidden and isLocked stays false, so the
                        // scan repeats on each READY.
                        if (subtitleItems.size > 1) {
                            activity.audioButton?.show()
                            // Created once and wired to activityHelper rather than
                            // controllerListener, so audio choices go to a different callback than
                            // subtitle choices.
                            if (activity.secondSubtitleSheet == null) {
                                activity.secondSubtitleSheet = SubtitleBottomSheet()
                                activity.secondSubtitleSheet?.subtitleCallback = activity.activityHelper
                            }

                            val sortItem = subtitleItems.sortedWith(
                                TrackComparator(
                                    12
                                )
                            )

                            subtitleItem.addAll(sortItem)
                            activity.secondSubtitleSheet?.setSubtitleItems(subtitleItem.toMutableList<Any>())
                            activity.isLocked = true
                        } else {
                            activity.audioButton?.hide()
                            activity.isLocked = false
                        }

                    }
                }
                activity.binding.loadingVideo.hide()
                // playWhenReady decides the buttons: when true the pause button shows and the code
                // is 1, otherwise the play button shows and the code is 2.
                if (activity.player?.playWhenReady == true) {
                    playButton.hide()
                    pauseButton.show()
                    activity.playbackState = 1
                } else {
                    playButton.show()
                    pauseButton.hide()
                    activity.playbackState = 2
                }
            }

            Player.STATE_ENDED -> {
                playButton.show()
                pauseButton.hide()
                activity.playbackState = 5
            }
        }
    }

    /**
     * Any playback error hides the player view and the loading indicator and shows the error text;
     * playbackState and the buttons are left unchanged.
     */
    override fun onPlayerError(error: PlaybackException) {
        activity.binding.apply {
            exoPlayer.hide()
            tvErrorLoadVideo.show()
            loadingVideo.hide()
        }
    }
}
