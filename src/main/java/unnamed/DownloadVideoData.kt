/*
 * Holds a download's integer type with optional internal and external video data.
 */
package unnamed

data class DownloadVideoData(
    @JvmField
    val type: Int,
    val internalData: VideoInternalData? = null,
    val externalData: DownloadExternalData? = null
)
