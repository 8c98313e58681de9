/*
 * Applies an audio choice made in the player. It dismisses the secondary subtitle sheet if that
 * sheet is showing. When the sheet holds more than one item, it replaces any audio override on the
 * player's track selector with the chosen item's override.
 */
package unnamed

import com.alrolio.mainapp.main.player.PlayerActivity
import com.google.android.exoplayer2.C

class PlayerAudioSelectionListener(
    val playerActivity: PlayerActivity
) : AudioSelectionCallback {
    override fun onSelected(audio: SubtitleItem) {
        audio.toString()
        val sheet = playerActivity.secondSubtitleSheet
        if (sheet != null && sheet.isShowing) {
            sheet.dismiss()
        }
        playerActivity.secondSubtitleSheet?.let { s ->
            if (s.subtitleItems?.size ?: 0 > 1) {
                // Nothing is applied while the player has no track selector.
                val trackSelector = playerActivity.trackSelector ?: return
                val paramsBuilder = trackSelector.parameters.buildUpon()
                // With no override on the item, the parameters are written back unchanged and
                // existing audio overrides stay.
                audio.trackSelectionOverride
                    ?.apply {
                        paramsBuilder.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                        paramsBuilder.addOverride(this)
                    }
                trackSelector.setParameters(paramsBuilder)
            }
        }
    }
}
