package unnamed

import android.net.Uri

/**
 * A video on the device, read from MediaStore: its id (which also loads its thumbnail), name,
 * size in bytes, content URI and the date it was added, in seconds. duration is read from the
 * file on first display and kept here.
 */
data class DownloadExternalData(
    val thumbnail: Long,
    val fileName: String,
    val fileSize: Long,
    val contentURI: Uri,
    val date: String
) {
    var duration: Long? = null
}
