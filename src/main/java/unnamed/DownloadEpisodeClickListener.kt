/*
 * Handles a tap on an episode row by moving the adapter's single download selection to that row.
 * It clears the flag on the previously selected episode, records the new position, flags the
 * tapped episode, notifies the adapter's listener if one is set, and redraws the list; both mode
 * branches run identical steps.
 */
package unnamed

import android.view.View
import com.alrolio.base.api.model.EpisodeData

class DownloadEpisodeClickListener(
    val adapter: EpisodeAdapter2,
    val position: Int,
    val episode: EpisodeData,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // A selectedPosition of -1 means nothing is selected yet; otherwise it must still
                // be a valid index into adapter.episodes.
                if (adapter.selectedPosition != -1 && adapter.selectedPosition != position) {
                    adapter.episodes[adapter.selectedPosition].isDownloadSelected = false
                }
                
                adapter.selectedPosition = position
                episode.isDownloadSelected = true
                
                if (adapter.listener != null) {
                    adapter.listener?.onEpisodeSelected(episode)
                }
                // Rebinding every row lets both the old and the new row redraw their selection
                // state.
                adapter.notifyDataSetChanged()
            }
            else -> {
                if (adapter.selectedPosition != -1 && adapter.selectedPosition != position) {
                    adapter.episodes[adapter.selectedPosition].isDownloadSelected = false
                }
                
                adapter.selectedPosition = position
                episode.isDownloadSelected = true
                
                if (adapter.listener != null) {
                    adapter.listener?.onEpisodeSelected(episode)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
