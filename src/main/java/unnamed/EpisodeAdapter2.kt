package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.EpisodeData

/**
 * The episode list of the download tab, two episodes per row; a picked episode is marked and
 * handed to the listener for its download sources.
 */
class EpisodeAdapter2(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var episodes: List<EpisodeData> = ArrayList()
    var currentPage = 0
    var selectedPosition = -1
    var listener: ServerSelectListener? = null

    override fun getItemCount(): Int = (episodes.size + 1) / 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EpisodeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_episode, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as EpisodeViewHolder
        val firstIndex = position * 2
        if (firstIndex >= episodes.size) return
        bindTitle(vh.title1, firstIndex, 0)
        val secondIndex = firstIndex + 1
        if (secondIndex >= episodes.size) {
            vh.title2.hide()
        } else {
            vh.title2.show()
            bindTitle(vh.title2, secondIndex, 1)
        }
    }

    private fun bindTitle(title: android.widget.TextView, index: Int, column: Int) {
        val episode = episodes[index]
        title.text = episode.title ?: ""
        title.setBackgroundResource(
            if (episode.isDownloadSelected) R.color.item_episode_selected_bg_color else R.color.item_episode_bg_color
        )
        title.setOnClickListener(DownloadEpisodeClickListener(this, index, episode, column))
    }
}
