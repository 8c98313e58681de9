package unnamed

/**
 * Shared comparator; kind picks what is compared. Kinds 6 to 11 order the download list's items
 * (DownloadVideoData): 6, 8 and 9 the device videos by name A to Z, Z to A, and newest first; 7,
 * 10 and 11 the downloads the same way.
 */
class TrackComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            6 -> externalName(a).compareTo(externalName(b), ignoreCase = true)
            8 -> externalName(b).compareTo(externalName(a), ignoreCase = true)
            9 -> externalDate(b).compareTo(externalDate(a))
            7 -> internalName(a).compareTo(internalName(b), ignoreCase = true)
            10 -> internalName(b).compareTo(internalName(a), ignoreCase = true)
            11 -> internalTime(b).compareTo(internalTime(a))
            else -> throw IllegalArgumentException("No comparator of kind $kind")
        }
    }

    private fun externalName(item: Any?): String = (item as DownloadVideoData).externalData?.fileName ?: ""

    private fun externalDate(item: Any?): Long = (item as DownloadVideoData).externalData?.date?.toLongOrNull() ?: 0L

    private fun internalName(item: Any?): String = (item as DownloadVideoData).internalData?.fileName ?: ""

    private fun internalTime(item: Any?): Long = (item as DownloadVideoData).internalData?.download?.updateTimeMs ?: 0L
}
