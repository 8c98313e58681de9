package unnamed

import com.alrolio.R
import com.alrolio.mainapp.main.detail.DetailFragment
import com.google.android.exoplayer2.C

/**
 * The detail player's subtitle pick: the CC icon follows it, the sheet closes, the choice is
 * kept as the preferred language and the text track is switched (or turned off).
 */
class SubtitleSelectionListener(val fragment: DetailFragment) : AudioSelectionCallback {
    override fun onSelected(item: SubtitleItem) {
        val iconRes = if (item.language == "Off") R.drawable.ic_closed_caption_off_24
        else R.drawable.ic_closed_caption_on_24
        fragment.ccButton?.setImageResource(iconRes)
        fragment.viewModel.subtitleMode = item.language
        val sheet = fragment.subtitleSheet
        if (sheet != null && sheet.isShowing) {
            sheet.dismiss()
        }
        val selector = fragment.trackSelector ?: return
        val builder = selector.parameters.buildUpon()
        if (item.language == "Off") {
            builder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
        } else {
            val override = item.trackSelectionOverride ?: return
            builder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
            builder.addOverride(override)
        }
        selector.setParameters(builder)
    }
}
