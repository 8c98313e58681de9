package unnamed

import android.view.View
import com.alrolio.base.api.model.EpisodeData

/**
 * A tap on one of the two episodes of a row (column 0 or 1): the episode is marked selected and
 * handed to the adapter's listener with its number and the episode after it.
 */
class EpisodeClickListener(
    val adapter: EpisodeAdapter,
    val index: Int,
    val episode: EpisodeData,
    val column: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.selectedPosition != -1 && adapter.selectedPosition != index &&
            adapter.selectedPosition < adapter.episodes.size
        ) {
            adapter.episodes[adapter.selectedPosition].isSelected = false
        }
        adapter.selectedPosition = index
        episode.isSelected = true
        adapter.notifyDataSetChanged()
        val position = index + adapter.currentPage
        adapter.pageListener?.onEpisodeSelected(episode, position, adapter.getEpisode(position))
    }
}
