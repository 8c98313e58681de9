package unnamed

import android.view.View
import com.alrolio.mainapp.main.bottomsheet.MarkdownTagSupportedBottomSheet

/**
 * The copy buttons of the tag help sheet, by section: 0 heading, 1 bold, 2 italic, 3 underline,
 * any other paragraph. Each copies that section's sample tag.
 */
class MarkdownClickListener(
    private val sheet: MarkdownTagSupportedBottomSheet,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> sheet.copyToClipboard(sheet.heading3Sample)
            1 -> sheet.copyToClipboard(sheet.boldSample)
            2 -> sheet.copyToClipboard(sheet.italicSample)
            3 -> sheet.copyToClipboard(sheet.underlineSample)
            else -> sheet.copyToClipboard(sheet.paragraphSample)
        }
    }
}
