/*
 * Lays episodes out two per row and keeps one selected episode through the isSelected flag on the
 * data. The row count is half the list, rounded up, and a row binds the episodes at index 2×row
 * and 2×row+1, hiding the second slot on a short last row. selectEpisode moves the flag, redraws
 * every row and posts a delayed scroll, while getEpisode reads the list offset by currentPage.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.EpisodeData

/**
 * Shows episodes two per row.
 */
class EpisodeAdapter(
    val context: Context,
    val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not notify the view by itself.
     */
    var episodes: List<EpisodeData> = ArrayList()
    var currentPage = 1
    /**
     * Index into episodes of the flagged episode, or -1 for none.
     */
    var selectedPosition = -1
    var pageIndex = 0
    var pageListener: ServerSelectListener? = null
    var loading = false

    init {
        recyclerView.addOnScrollListener(ScrollListener())
    }

    /**
     * For example, 5 episodes give 5/2 = 2 rows plus 1 for the remainder, so 3 rows, and the last
     * row holds one title.
     */
    override fun getItemCount(): Int {
        var count = episodes.size / 2
        if (episodes.size % 2 > 0) {
            count++
        }
        return count
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return EpisodeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_episode, parent, false))
    }

    override fun onBindViewHolder(
        vh: RecyclerView.ViewHolder,
        position: Int
    ) {
        vh as EpisodeViewHolder
        if (position < itemCount) {
            val episodeIndex = position * 2
            if (episodeIndex < episodes.size) {
                val first = episodes[episodeIndex]
                val title = first.title
                // A null title clears whatever text the recycled holder showed before.
                vh.title1.text = title ?: ""
                if (first.isSelected) {
                    vh.title1.setBackgroundResource(R.color.item_episode_selected_bg_color)
                } else {
                    vh.title1.setBackgroundResource(R.color.item_episode_bg_color)
                }
                // The listener gets the episode's index in the list, not the row position.
                vh.title1.setOnClickListener(EpisodeClickListener(this, episodeIndex, first, 0))
                val secondIndex = episodeIndex + 1
                if (secondIndex >= episodes.size) {
                    vh.title2.hide()
                } else {
                    // show() is needed because a recycled holder may still have title2 hidden from
                    // a short last row.
                    vh.title2.show()
                    val second = episodes[secondIndex]
                    second.run<EpisodeData, Unit> {
                        val title = this.title
                        vh.title2.text = title ?: ""
                        if (isSelected) {
                            vh.title2.setBackgroundResource(R.color.item_episode_selected_bg_color)
                        } else {
                            vh.title2.setBackgroundResource(R.color.item_episode_bg_color)
                        }
                        vh.title2.setOnClickListener(EpisodeClickListener(this@EpisodeAdapter, secondIndex, second, 1))
                        Unit
                    }
                }
            }
        }
    }

    fun selectEpisode(serverId: Int, episodeIndex: Int) {
        val pageForEpisode = MediaUtils.pageForEpisode(episodeIndex, serverId)
        val targetPage = pageForEpisode.startPosition
        // Shadows the parameter: the list index is serverId minus the page start, so serverId 7
        // with a start of 4 gives index 3, on row 1.
        val episodeIndex = serverId - targetPage
        val rowIndex = episodeIndex / 2
        if (rowIndex >= itemCount) {
            return
        }
        if (episodeIndex in episodes.indices) {
            if (currentPage != targetPage) {
                currentPage = targetPage
                // An index from the old page does not apply to the new list, so the clearing step
                // below is skipped.
                selectedPosition = -1
            }
            if (selectedPosition != -1) {
                episodes[selectedPosition].isSelected = false
            }
            episodes[episodeIndex].isSelected = true
            selectedPosition = episodeIndex
            notifyDataSetChanged()
            // Posted 200 ms later, after the full rebind requested just above, and given the row
            // index rather than the episode index.
            recyclerView.postDelayed(SmoothScrollRunnable(this, rowIndex, 1), 200)
        }
    }

    fun getEpisode(position: Int): EpisodeData? {
        val realPos = position - currentPage
        // Returns the element one past position minus currentPage, so position 5 with currentPage
        // 3 gives episodes[3]. It returns null when that index falls outside the list.
        if (realPos >= 0 && realPos + 1 < episodes.size) {
            return episodes[realPos + 1]
        }
        return null
    }

}
