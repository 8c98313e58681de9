/*
 * Pairs an ExoPlayer Download with a file name and a thumbnail string.
 */
package unnamed

import com.google.android.exoplayer2.offline.Download

data class VideoInternalData(val fileName: String, val thumbnail: String, val download: Download)
