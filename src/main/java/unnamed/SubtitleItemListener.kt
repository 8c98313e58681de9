package unnamed

import com.alrolio.mainapp.main.bottomsheet.subtitle.SubtitleBottomSheet

/**
 * Ties a subtitle sheet's rows to the sheet they were picked in.
 */
class SubtitleItemListener(val sheet: SubtitleBottomSheet)
