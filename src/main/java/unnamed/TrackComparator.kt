package unnamed

import com.alrolio.base.api.model.SubtitleData

/**
 * Shared comparator; kind picks what is compared. The player's track lists: subtitle files (0) go
 * by language, subtitle and audio entries (1, 3, 12, 14) by label, qualities (2, 13) from the
 * highest down. Kinds 6 to 11 order the download list's items (DownloadVideoData): 6, 8 and 9 the
 * device videos by name A to Z, Z to A, and newest first; 7, 10 and 11 the downloads the same way.
 * Any other kind keeps the order.
 */
class TrackComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            0 -> compareLabels((a as SubtitleData).language, (b as SubtitleData).language)
            1, 3, 12, 14 -> compareLabels((a as SubtitleItem).label, (b as SubtitleItem).label)
            2, 13 -> (b as QualityItem).qualityNumber.compareTo((a as QualityItem).qualityNumber)
            6 -> externalName(a).compareTo(externalName(b), ignoreCase = true)
            8 -> externalName(b).compareTo(externalName(a), ignoreCase = true)
            9 -> externalDate(b).compareTo(externalDate(a))
            7 -> internalName(a).compareTo(internalName(b), ignoreCase = true)
            10 -> internalName(b).compareTo(internalName(a), ignoreCase = true)
            11 -> internalTime(b).compareTo(internalTime(a))
            else -> 0
        }
    }

    private fun compareLabels(first: String?, second: String?): Int =
        (first ?: "").compareTo(second ?: "", ignoreCase = true)

    private fun externalName(item: Any?): String = (item as DownloadVideoData).externalData?.fileName ?: ""

    private fun externalDate(item: Any?): Long = (item as DownloadVideoData).externalData?.date?.toLongOrNull() ?: 0L

    private fun internalName(item: Any?): String = (item as DownloadVideoData).internalData?.fileName ?: ""

    private fun internalTime(item: Any?): Long = (item as DownloadVideoData).internalData?.download?.updateTimeMs ?: 0L
}
