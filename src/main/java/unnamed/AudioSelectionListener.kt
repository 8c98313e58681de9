/*
 * Applies the audio track the user picks in the detail screen's audio sheet to the fragment's
 * player track selector. It first dismisses the sheet if it is showing. It then changes track
 * selection only when the sheet lists more than one item and the fragment has a selector.
 */
package unnamed

import com.alrolio.mainapp.main.bottomsheet.subtitle.SubtitleBottomSheet
import com.alrolio.mainapp.main.detail.DetailFragment

import java.util.Objects

class AudioSelectionListener(val fragment: DetailFragment) : AudioSelectionCallback {
    override fun onSelected(audio: SubtitleItem) {
        Objects.toString(audio)
        val subtitleSheet: SubtitleBottomSheet? = fragment.audioSheet
        if (subtitleSheet != null && subtitleSheet.isShowing) {
            subtitleSheet.dismiss()
        }
        val currentSheet: SubtitleBottomSheet? = fragment.audioSheet
        if (currentSheet != null) {
            val items = currentSheet.subtitleItems
            // With one item or none there is nothing to switch between, so the selector is left
            // untouched.
            if (items != null && items.size > 1) {
                val selector = fragment.trackSelector
                if (selector != null) {
                    val builder = selector.parameters.buildUpon()
                    val trackOverride = audio.trackSelectionOverride
                    if (trackOverride != null) {
                        // Existing overrides of type 1 are cleared first, so the chosen override
                        // replaces any earlier pick instead of piling up beside it.
                        builder.clearOverridesOfType(1)
                        builder.addOverride(trackOverride)
                    }
                    // The parameters are written back even when the item has no override, which
                    // leaves them unchanged.
                    selector.setParameters(builder)
                }
            }
        }
    }
}
