/*
 * Applies a subtitle choice in the player: it swaps the caption button icon, closes the subtitle
 * sheet, then rewrites the track selector's text-track parameters. "Off" clears text overrides and
 * disables text tracks. Any other language enables them with the item's override. An item without
 * an override leaves the parameters unchanged.
 */
package unnamed

import com.alrolio.R
import com.alrolio.mainapp.main.player.PlayerActivity
import com.google.android.exoplayer2.C.TRACK_TYPE_TEXT
import java.util.Objects

class SubtitleSelectionListener2(val activity: PlayerActivity) : AudioSelectionCallback {
    override fun onSelected(subtitle: SubtitleItem) {
        Objects.toString(subtitle)
        val iconRes = if (subtitle.language == "Off") R.drawable.ic_closed_caption_off_24
        else R.drawable.ic_closed_caption_on_24
        activity.ccButton?.setImageResource(iconRes)

        if (activity.subtitleSheet?.isShowing == true) {
            activity.subtitleSheet?.dismiss()
        }

        // With no sheet, or one or no subtitle items, only the icon and sheet are updated and the
        // player is left as it is.
        if (activity.subtitleSheet?.subtitleItems.isNullOrEmpty() || activity.subtitleSheet?.subtitleItems?.size!! <= 1) {
            return
        }
        activity.trackSelector?.let { trackSelector ->
            val parameters = trackSelector.parameters
            val builder = parameters.buildUpon()

            when (subtitle.language) {
                "Off" -> {
                    builder.clearOverridesOfType(TRACK_TYPE_TEXT)
                    builder.setTrackTypeDisabled(TRACK_TYPE_TEXT, true)
                }

                else -> {
                    val override = subtitle.trackSelectionOverride
                    if (override != null) {
                        builder.clearOverridesOfType(TRACK_TYPE_TEXT)
                        builder.setTrackTypeDisabled(TRACK_TYPE_TEXT, false)
                        builder.addOverride(override)
                    }
                }
            }

            trackSelector.setParameters(builder)
        }
    }
}
