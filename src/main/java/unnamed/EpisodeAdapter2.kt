/*
 * Lays the episodes out two per row: row n shows episodes 2n and 2n+1. Each cell's click listener
 * gets the episode's index in the full list plus its column. A cell's highlight is read from the
 * episode's isDownloadSelected flag on every bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.EpisodeData

/**
 * The detail screen's episode list in download mode, two episodes per column. A tap marks the
 * episode picked for download (DownloadEpisodeClickListener) and tells the listener.
 */
class EpisodeAdapter2(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var episodes: List<EpisodeData> = ArrayList()
    var currentPage = 0
    var loadState = 0
    /**
     * -1 means no episode is picked.
     */
    var selectedPosition = -1
    var listener: DetailListener? = null

    /**
     * Rounds up: 5 episodes give 3 rows, the last holding only the episode at index 4.
     */
    override fun getItemCount(): Int = (episodes.size + 1) / 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EpisodeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_download_episode, parent, false))
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        vh as EpisodeViewHolder
        val firstIndex = position * 2
        if (firstIndex < episodes.size) {
            bindTitle(vh.title1, firstIndex, 0)
            val secondIndex = firstIndex + 1
            if (secondIndex < episodes.size) {
                vh.title2.visibility = View.VISIBLE
                bindTitle(vh.title2, secondIndex, 1)
            } else {
                // Hides the second cell on the last row of an odd-sized list, so a recycled view
                // shows no stale episode.
                vh.title2.visibility = View.GONE
            }
        }
    }

    private fun bindTitle(view: TextView, index: Int, mode: Int) {
        val episode = episodes[index]
        view.text = episode.title ?: ""
        if (episode.isDownloadSelected) {
            view.setBackgroundResource(R.color.item_episode_selected_bg_color)
        } else {
            view.setBackgroundResource(R.color.item_episode_bg_color)
        }
        // mode is the column, 0 or 1; index is the position in episodes, not the row.
        view.setOnClickListener(DownloadEpisodeClickListener(this, index, episode, mode))
    }
}
