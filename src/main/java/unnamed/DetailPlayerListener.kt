/*
 * Turns player events for the detail screen into fragment state and UI changes. On every state
 * change it stores a numeric code in fragment.playbackState. When the player becomes ready, it
 * reads the track selector's mapped track info and builds the quality, subtitle and audio lists,
 * then hands them to the fragment's spinner adapter and bottom sheets. Each list is guarded by a
 * fragment flag that is set true only when the list is shown, so a ready state with no usable
 * tracks scans again on the next ready. Errors fall through a retry of the same URL, a switch to
 * another server, then a dialog.
 */
package unnamed

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import com.alrolio.R
import com.alrolio.mainapp.main.bottomsheet.subtitle.SubtitleBottomSheet
import com.alrolio.mainapp.main.detail.DetailFragment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider

/**
 * Play and pause buttons are nullable, so every toggle below is a null-safe call and is skipped
 * when a button is absent.
 */
@Suppress("DEPRECATION")
class DetailPlayerListener(
    val fragment: DetailFragment,
    val playButton: ImageButton?,
    val pauseButton: ImageButton?,
) : Player.Listener {

    /**
     * Codes written to fragment.playbackState are idle 4, buffering 3 and ended 5, while ready
     * writes 1 or 2 depending on castState and playWhenReady, or nothing for other castState
     * values.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Guard against fragment being detached or released
        if (fragment.isDetached || fragment.viewDestroyed) return
        when (playbackState) {
            Player.STATE_IDLE -> {
                fragment.playbackState = 4
            }

            Player.STATE_ENDED -> {
                playButton?.show()
                pauseButton?.hide()
                fragment.playbackState = 5
                // Only castState 1 calls onEpisodesLoaded when playback ends; other cast states
                // just flip the buttons.
                if (fragment.castState == 1) {
                    fragment.onEpisodesLoaded()
                }
            }

            Player.STATE_READY -> {
                // 1) Quality tracks - only if not already loaded
                if (!fragment.hasLoaded) {
                    // The first entry has height 2160 and a null override, meaning no forced
                    // track, and it is always present, so the list never starts empty.
                    val qualities = mutableListOf(QualityItem("Auto", 2160, null))
                    val mappedTrackInfo = fragment.trackSelector?.currentMappedTrackInfo
                    if (mappedTrackInfo != null) {
                        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                            val type = mappedTrackInfo.getRendererType(rendererIndex)
                            val groups = mappedTrackInfo.getTrackGroups(rendererIndex)
                            for (groupIndex in 0 until groups.length) {
                                val group = groups[groupIndex] ?: continue
                                for (trackIndex in 0 until group.length) {
                                    val format = group.getFormat(trackIndex)
                                    // A name provider is built per track, and its display name is
                                    // what MediaUtils turns into a resolution label; tracks whose
                                    // label comes back blank are dropped at the check below.
                                    val name = DefaultTrackNameProvider(fragment.resources).getTrackName(format)
                                    if (type == C.TRACK_TYPE_VIDEO) {
                                        val label = MediaUtils.resolutionLabel(name)
                                        val height = MediaUtils.resolutionHeight(label)
                                        if (label.isNotBlank()) {
                                            val override = TrackSelectionOverride(group, trackIndex)
                                            qualities.add(QualityItem(label, height, override))
                                        }
                                    }
                                }
                            }
                        }
                    }

                    val spinner = fragment.binding?.playerView?.findViewById<AppCompatSpinner>(R.id.quality_spinner)
                    // Because the entry with no override is always present, size > 1 means at
                    // least one video track got a label. For example, two labelled tracks give
                    // size 3 and the spinner shows, while none gives size 1, the spinner hides and
                    // hasLoaded stays false so the next ready rescans.
                    if (qualities.size > 1) {
                        spinner?.show()
                        if (qualities.size > 1) qualities.sortWith(TrackComparator(2))
                        fragment.qualityAdapter?.apply {
                            items = qualities
                            notifyDataSetChanged()
                        }
                        // If no item's quality equals pendingTitle, indexOfFirst yields -1, takeIf
                        // turns that into null, and the selection falls back to position 0 of the
                        // sorted list.
                        val selectedIndex = qualities.indexOfFirst { it.quality == fragment.pendingTitle }.takeIf { it >= 0 } ?: 0
                        spinner?.setSelection(selectedIndex)
                        fragment.hasLoaded = true
                    } else {
                        spinner?.hide()
                        fragment.hasLoaded = false
                    }
                }

                // 2) Subtitle tracks - only if not already loaded
                if (!fragment.hasStarted) {
                    // The "Off" item is added before the sorted candidates are appended, so it
                    // stays first whatever the comparators do. All its fields are "Off", so a
                    // subtitleMode of "Off" matches it below.
                    val subtitleList = mutableListOf(SubtitleItem("Off", "Off", "Off", null))
                    val candidates = mutableListOf<SubtitleItem>()

                    val mappedTrackInfo = fragment.trackSelector?.currentMappedTrackInfo
                    if (mappedTrackInfo != null) {
                        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                            val type = mappedTrackInfo.getRendererType(rendererIndex)
                            val groups = mappedTrackInfo.getTrackGroups(rendererIndex)
                            for (groupIndex in 0 until groups.length) {
                                val group = groups[groupIndex] ?: continue
                                for (trackIndex in 0 until group.length) {
                                    val format = group.getFormat(trackIndex)
                                    val name = DefaultTrackNameProvider(fragment.resources).getTrackName(format)
                                    // Text tracks whose display name equals the unknown-track
                                    // string are skipped, so unnamed tracks never reach the sheet.
                                    if (type == C.TRACK_TYPE_TEXT && name != fragment.getString(R.string.exo_track_unknown)) {
                                        // The short label is the first character of the name in
                                        // lower case, or an empty string when the name is empty.
                                        val shortLabel = name.firstOrNull()?.lowercase() ?: ""
                                        val override = TrackSelectionOverride(group, trackIndex)
                                        candidates.add(SubtitleItem(name, name, shortLabel, override))
                                    }
                                }
                            }
                        }
                        // Items are mutated in place, so tracks sharing a language L are renamed
                        // "L 1", "L 2" in scan order, before any sorting; a language with one
                        // track keeps its original label.
                        val groups = candidates.groupBy { it.language }
                        groups.forEach { (lang, items) ->
                            if (items.size > 1) {
                                items.forEachIndexed { idx, item -> item.label = "$lang ${idx + 1}" }
                            }
                        }
                        if (candidates.isNotEmpty()) {
                            fragment.ccButton?.show()
                            val sheet = fragment.subtitleSheet
                            val listener = fragment.subtitleListener
                            // The sheet is created once and reused on later scans, with the
                            // fragment's subtitleListener as its callback.
                            if (sheet == null) {
                                fragment.subtitleSheet = SubtitleBottomSheet().also { it.subtitleCallback = listener }
                            }
                            // Kotlin's sortedWith is stable, so the language comparator sets the
                            // final order and TrackComparator(3) only decides order among items it
                            // ranks equal.
                            subtitleList.addAll(candidates.sortedWith(TrackComparator(3)).sortedWith(SubtitleLanguageComparator(fragment)))
                            val defaultLang = subtitleList.find { it.language == fragment.viewModel.subtitleMode }
                            if (defaultLang != null) {
                                defaultLang.selected = true
                                // The matching item is marked selected and passed to the listener
                                // right away, so the default subtitle is applied without any user
                                // action.
                                listener.onSelected(defaultLang)
                            }
                            // The items are copied into a List<Any> because that is the element
                            // type setSubtitleItems receives here.
                            fragment.subtitleSheet?.setSubtitleItems(subtitleList.toMutableList<Any>())
                            fragment.hasStarted = true
                        } else {
                            fragment.ccButton?.hide()
                            // With no text tracks, the CC button hides and hasStarted stays false,
                            // so the scan repeats on the next ready; a null mappedTrackInfo leaves
                            // the flag untouched.
                            fragment.hasStarted = false
                        }
                    }
                }

                // 3) Audio tracks - only if not already loaded
                if (!fragment.hasFailed) {
                    // The audio list has no "Off" entry, and hasFailed serves here as the audio
                    // list's built flag.
                    val audioList = mutableListOf<SubtitleItem>()
                    val candidates = mutableListOf<SubtitleItem>()

                    val mappedTrackInfo = fragment.trackSelector?.currentMappedTrackInfo
                    if (mappedTrackInfo != null) {
                        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                            val type = mappedTrackInfo.getRendererType(rendererIndex)
                            val groups = mappedTrackInfo.getTrackGroups(rendererIndex)
                            for (groupIndex in 0 until groups.length) {
                                val group = groups[groupIndex] ?: continue
                                for (trackIndex in 0 until group.length) {
                                    val format = group.getFormat(trackIndex)
                                    val name = DefaultTrackNameProvider(fragment.resources).getTrackName(format)
                                    if (type == C.TRACK_TYPE_AUDIO) {
                                        val shortLabel = name.firstOrNull()?.lowercase() ?: ""
                                        val override = TrackSelectionOverride(group, trackIndex)
                                        candidates.add(SubtitleItem(name, name, shortLabel, override))
                                    }
                                }
                            }
                        }
                        val groups = candidates.groupBy { it.language }
                        groups.forEach { (lang, items) ->
                            if (items.size > 1) {
                                items.forEachIndexed { idx, item -> item.label = "$lang ${idx + 1}" }
                            }
                        }
                        // The button needs more than one audio track, since a single track leaves
                        // nothing to choose; one or zero tracks hide it and leave hasFailed false.
                        if (candidates.size > 1) {
                            fragment.audioButton?.show()
                            if (fragment.audioSheet == null) {
                                fragment.audioSheet = SubtitleBottomSheet().also { it.subtitleCallback = fragment.audioSelectionListener }
                            }
                            audioList.addAll(candidates.sortedWith(TrackComparator(1)))
                            fragment.audioSheet?.setSubtitleItems(audioList.toMutableList<Any>())
                            fragment.hasFailed = true
                        } else {
                            fragment.audioButton?.hide()
                            fragment.hasFailed = false
                        }
                    }
                }

                // 4) Hide progress bar
                fragment.binding?.progressBar?.hide()

                // 5) Apply pending seek only once if needed
                val pendingSeek = fragment.viewModel.playbackState.value?.historyData?.lastTimeWatched
                // After one seek, the stored time is nulled and resumeFromHistory is cleared, so
                // later ready states, for example after buffering, do not jump back again.
                if (pendingSeek != null && pendingSeek.toInt() > 0 && fragment.resumeFromHistory) {
                    fragment.player?.seekTo(pendingSeek.toInt().toLong())
                    fragment.viewModel.playbackState.value?.historyData?.lastTimeWatched = null
                    fragment.resumeFromHistory = false
                }

                // 6) UI updates based on playback/cast state
                when (fragment.castState) {
                    // With castState 1, playWhenReady decides the code: true stores 1 and shows
                    // pause, false stores 2 and shows play.
                    1 -> {
                        fragment.playbackState = if (fragment.player?.playWhenReady == true) {
                            playButton?.hide()
                            pauseButton?.show()
                            1
                        } else {
                            playButton?.show()
                            pauseButton?.hide()
                            2
                        }
                    }

                    // castState 2 always stores 2 with play shown, whatever playWhenReady is.
                    2 -> {
                        fragment.playbackState = 2
                        playButton?.show()
                        pauseButton?.hide()
                    }
                }
            }
            // The progress bar shown here is hidden again in the ready branch above.
            Player.STATE_BUFFERING -> {
                fragment.playbackState = 3
                fragment.binding?.progressBar?.show()
            }
        }
    }

    /**
     * Handling runs in a fixed order, and each matching stage returns, so later stages run only
     * when earlier ones do not apply.
     */
    override fun onPlayerError(error: PlaybackException) {
        if (fragment.isDetached || fragment.viewDestroyed) return
        // On format or parser errors, retry the current URL while some sources are still unflagged
        if (error.message?.contains("UnrecognizedInputFormatException") == true ||
            error.message?.contains("ParserException") == true
        ) {
            // The retry only happens while at least one streamTypeTried entry is still false and
            // videoUrl is not blank. Otherwise control falls through to the server fallback.
            val fallbackSources = fragment.streamTypeTried.filter { !it.value }
            if (fallbackSources.isNotEmpty()) {
                val url = fragment.videoUrl
                if (!url.isNullOrBlank()) {
                    fragment.playVideo(url, true, true)
                    return
                }
            }
        }

        // try auto fallback to other servers
        val servers = fragment.viewModel.playingServers
        // Whenever playingServers is non-null, this branch returns after marking the server whose
        // url matches videoUrl and asking the fragment to pick another. The codec dialog and the
        // generic dialog are reached only when the list is null.
        if (servers != null) {
            val failedServer = servers.find { it.url == fragment.videoUrl }
            failedServer?.isError = true
            fragment.selectPlayableServer(servers, false)
            return
        }

        // Codec or audio failures get their own dialog
        if (error.message?.contains("mediacodec", ignoreCase = true) == true ||
            error.message?.contains("audio") == true
        ) {
            fragment.exitFullScreen()
            fragment.binding?.playerView?.hide()
            fragment.binding?.progressBar?.hide()
            fragment.hideControlsAnimated()
            fragment.mainActivity?.showMessageDialog(
                fragment.getString(R.string.media_codec_error_title),
                fragment.getString(R.string.media_codec_error_decs),
                false,
            )
            return
        }

        val message = fragment.getString(R.string.load_video_error)
        fragment.exitFullScreen()
        fragment.binding?.playerView?.hide()
        fragment.binding?.progressBar?.hide()
        fragment.hideControlsAnimated()
        // Compose dialog message with highlighted final instruction
        val messageBuilder = SpannableStringBuilder(message)
        val highlightedText = SpannableString(fragment.getString(R.string.error_close_and_relaunch_app))
        highlightedText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.red1)),
            0, highlightedText.length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        messageBuilder.append(highlightedText)
        fragment.mainActivity?.showMessageDialog(
            fragment.getString(R.string.error_title),
            messageBuilder,
            true,
        )
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        // Every position jump refreshes skip-intro visibility. Unlike the other callbacks, this
        // one has no detached or destroyed-view check.
        fragment.updateSkipIntroVisibility()
    }
}
