/*
 * Applies the quality chosen in the detail screen's spinner to the player's video track selection.
 * It reads the selected QualityItem from the spinner view rather than from position, stores its
 * quality on the fragment, and then rebuilds the track selector parameters. "Auto" clears video
 * overrides, and any other choice replaces them with that item's override.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.alrolio.R
import com.alrolio.mainapp.main.detail.DetailFragment
import com.google.android.exoplayer2.C

class QualitySpinnerListener(val fragment: DetailFragment): AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val spinner = fragment.binding?.root?.findViewById<AppCompatSpinner>(R.id.quality_spinner)
        val selectedItem = spinner?.selectedItem as QualityItem?
        val items = fragment.qualityAdapter?.items
        // Does nothing while the adapter holds one item or fewer, so a list with a single quality
        // never changes the selection.
        if (items != null && items.size > 1 && selectedItem != null) {
            val selectedQuality = selectedItem.quality
            fragment.pendingTitle = selectedQuality
            val trackSelector = fragment.trackSelector
            if (trackSelector != null) {
                val params = trackSelector.parameters.buildUpon()
                if (selectedQuality == "Auto") {
                    params.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
                } else {
                    // An item with no override leaves the current video overrides in place, but
                    // the parameters are still set again.
                    selectedItem.trackSelectionOverride?.let {
                        params.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
                        params.addOverride(it)
                    }
                }
                trackSelector.setParameters(params)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
