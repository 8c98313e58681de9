package unnamed

import android.view.View
import android.widget.AdapterView
import com.alrolio.mainapp.main.player.PlayerActivity
import com.google.android.exoplayer2.C

/**
 * The player screen's quality spinner: "Auto" lets the track selector choose, any other entry
 * pins its video track.
 */
class QualitySelectedListener(val activity: PlayerActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedItem = parent?.selectedItem as QualityItem? ?: return
        val items = activity.qualityAdapter.items
        // With one or no quality item there is nothing to switch to.
        if (items.size <= 1) return
        val params = activity.trackSelector.parameters.buildUpon()
        if (selectedItem.quality == "Auto") {
            params.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
        } else {
            selectedItem.trackSelectionOverride?.let {
                params.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
                params.addOverride(it)
            }
        }
        activity.trackSelector.setParameters(params)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
