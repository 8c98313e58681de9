package unnamed

/**
 * Told of the item picked in a download source list.
 */
fun interface DownloadActionHolder {
    fun onPicked(downloadUrl: Any?)
}
