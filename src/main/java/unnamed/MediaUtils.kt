/*
 * Groups stateless helpers for the player: choosing track overrides, paging episodes in blocks of
 * fifty, mapping subtitle and stream URLs to formats by suffix, and turning speed options, track
 * names and source domains into values or labels.
 */
package unnamed

import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.util.MimeTypes

object MediaUtils {

    /**
     * Walks the groups in order and keeps only the first override whose group is present. Later
     * matches are dropped because the map is no longer empty, so the result has zero or one entry.
     */
    fun buildTrackOverrides(
        overrides: Map<TrackGroup, TrackSelectionOverride>,
        trackGroups: ArrayList<Tracks.Group>
    ): HashMap<TrackGroup, TrackSelectionOverride> {
        val trackSelectionOverrides = hashMapOf<TrackGroup, TrackSelectionOverride>()
        for (i in trackGroups.indices) {
            val trackGroup = trackGroups[i].mediaTrackGroup
            overrides[trackGroup]?.let { override ->
                if (trackSelectionOverrides.isEmpty()) {
                    trackSelectionOverrides[override.mediaTrackGroup] = override
                }
            }
        }
        return trackSelectionOverrides
    }

    fun pageForEpisode(numberSeasons: Int, episode: Int): EpisodeBlock {
        val pageBound: ArrayList<EpisodeBlock> = arrayListOf()
        // Ceiling division into blocks of 50: numberSeasons 120 gives 3 blocks, 1..50, 51..100 and
        // 101..120.
        val pageCount = if (numberSeasons % 50 > 0) {
            numberSeasons / 50 + 1
        } else {
            numberSeasons / 50
        }
        for (i in 0 until pageCount) {
            val bound = EpisodeBlock(
                1 + (50 * i),
                if ((50 * (i + 1)) > numberSeasons) {
                    numberSeasons
                } else {
                    (50 * (i + 1))
                }
            )
            pageBound.add(bound)
        }
        // Episode 75 of 120 lands in 51..100. An episode outside every block, or a numberSeasons
        // of 0 or less (which builds no blocks), falls back to 1..50.
        return pageBound.find {
            episode in it.startPosition..it.endPosition
        } ?: EpisodeBlock(1, 50)

    }

    fun subtitleMimeType(subtitleUrl: String): String {
        // Suffixes are matched case-sensitively, so ".VTT", or a URL with a query string after the
        // extension, reaches the last branch and yields SSA.
        return if (subtitleUrl.endsWith(".vtt")) {
            MimeTypes.TEXT_VTT
        } else if (subtitleUrl.endsWith(".srt") || subtitleUrl.endsWith("WEB-DL")) {
            MimeTypes.APPLICATION_SUBRIP
        } else if (subtitleUrl.endsWith(".ssa") || subtitleUrl.endsWith(".ass")) {
            MimeTypes.TEXT_SSA
        } else if (subtitleUrl.endsWith(".ttml")) {
            MimeTypes.APPLICATION_TTML
        } else {
            MimeTypes.TEXT_SSA
        }
    }

    /**
     * Only the string's ending is tested, so HLS or DASH is chosen only when the extension is the
     * final characters.
     */
    fun streamTypeFromUrl(url: String): StreamType {
        return when {
            url.endsWith(".m3u8") -> StreamType.HLS
            url.endsWith(".mpd") -> StreamType.DASH
            else -> StreamType.NORMAL
        }
    }

    @JvmStatic
    fun playbackSpeedFromOption(option: String): Float {
        // Any unlisted option, including "1.0x", gives normal speed 1.0.
        return when (option) {
            "0.5x" -> 0.5f
            "1.5x" -> 1.5f
            "2.0x" -> 2f
            "0.75x" -> 0.75f
            "1.25x" -> 1.25f
            else -> 1.0f
        }
    }

    fun resolutionLabel(trackName: String): String {
        // The name is split on spaces or commas, and the third token is read as a height. "a b
        // 720" gives "720P", a non-numeric third token counts as 480, and values under 240 give
        // "360P".
        val parts = trackName.split(" ", ",")
        if (parts.size >= 3) {
            val resolution = try {
                parts[2].toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                480
            }
            return when {
                resolution >= 1080 -> "1080P"
                resolution >= 720 -> "720P"
                resolution >= 480 -> "480P"
                resolution >= 360 -> "360P"
                resolution >= 240 -> "240P"
                else -> "360P"
            }
        } else {
            // With fewer than three tokens the name's ending decides. Endings 288, 432, 576 and
            // 900 map to the 240P, 360P, 480P and 720P labels, and anything unmatched gives
            // "360P".
            return when {
                trackName.endsWith("240") -> "240P"
                trackName.endsWith("360") -> "360P"
                trackName.endsWith("480") -> "480P"
                trackName.endsWith("720") -> "720P"
                trackName.endsWith("1080") -> "1080P"
                trackName.endsWith("288") -> "240P"
                trackName.endsWith("432") -> "360P"
                trackName.endsWith("576") -> "480P"
                trackName.endsWith("900") -> "720P"
                else -> "360P"
            }
        }
    }

    fun resolutionHeight(trackName: String): Int {
        // Only the five standard suffixes are recognised. Anything else reports 360.
        // Callers pass resolutionLabel's form ("240P"), so its "P" is dropped first.
        @Suppress("NAME_SHADOWING") val trackName = trackName.removeSuffix("P")
        return when {
            trackName.endsWith("240") -> 240
            trackName.endsWith("360") -> 360
            trackName.endsWith("480") -> 480
            trackName.endsWith("720") -> 720
            trackName.endsWith("1080") -> 1080
            else -> 360
        }
    }

    /**
     * Known domains get " Streaming" appended to their display name, so "dood.to" yields "DoDVideo
     * Streaming". The else branch returns before that concatenation.
     */
    fun sourceDisplayName(sourceDomain: String): String {
        // Maps a known source domain to its display name; unknown domains are returned unchanged
        return when (sourceDomain) {
            "gogo" -> "OGCloud"
            "allmamga" -> "FVideo"
            "videos.sh" -> "SHCloud"
            "videobin.co" -> "VideoBin"
            "mp4upload.com" -> "MP4Upload"
            "embtaku.pro" -> "EmberCloud"
            "s3embtaku.pro" -> "S3Cloud"
            "streamlare.com" -> "StreamLaser"
            "listeamed.net" -> "TopVideo"
            "awish.pro" -> "XStream"
            "dood.to" -> "DoDVideo"
            "filemoon.to" -> "VideoUpload"
            "streamwish.to" -> "StreamHD"
            "vkspeed.com" -> "VKUpload"
            "protonvideo.to" -> "TonVideo"
            "ninjastream.to" -> "FastCloud"
            "gogoanime.me.uk" -> "VuCDN"
            "animeonsen.xyz" -> "HDCloud"
            "lh3.googleusercontent.com" -> "GoogleCDN"
            "ok.ru" -> "OKVideo"
            "anizone.to" -> "HlsUpload"
            "streamsb.net" -> "ProUpload"
            else -> return sourceDomain
        } + " Streaming"
    }
}
