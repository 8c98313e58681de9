package unnamed

/**
 * The kind of stream a video URL is played as: HLS (.m3u8), DASH (.mpd) or a plain progressive
 * file.
 */
enum class StreamType {
    HLS,
    NORMAL,
    DASH
}
