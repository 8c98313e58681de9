package unnamed

import com.alrolio.mainapp.main.detail.DetailFragment

/**
 * Puts the subtitle tracks in the language last chosen on the detail screen first; the others
 * rank equal.
 */
class SubtitleLanguageComparator(val fragment: DetailFragment) : Comparator<SubtitleItem> {
    override fun compare(a: SubtitleItem, b: SubtitleItem): Int {
        val chosen = fragment.viewModel.subtitleMode
        val aFirst = if (a.language == chosen) 0 else 1
        val bFirst = if (b.language == chosen) 0 else 1
        return aFirst.compareTo(bFirst)
    }
}
