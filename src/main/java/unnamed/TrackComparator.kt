package unnamed

import com.alrolio.base.api.model.SubtitleData

/**
 * Orders the player's track lists; kind says which list. Subtitle files (0) go by language,
 * subtitle and audio entries (1, 3, 12, 14) by label, qualities (2, 13) from the highest down.
 * Any other kind keeps the order.
 */
class TrackComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            0 -> compareLabels((a as SubtitleData).language, (b as SubtitleData).language)
            1, 3, 12, 14 -> compareLabels((a as SubtitleItem).label, (b as SubtitleItem).label)
            2, 13 -> (b as QualityItem).qualityNumber.compareTo((a as QualityItem).qualityNumber)
            else -> 0
        }
    }

    private fun compareLabels(first: String?, second: String?): Int =
        (first ?: "").compareTo(second ?: "", ignoreCase = true)
}
