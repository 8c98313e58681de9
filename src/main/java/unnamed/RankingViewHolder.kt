/*
 * Holds the views of one ranking row, looked up by ID when the holder is created so that binding
 * can reuse them. Each lookup is assigned to a non-null property, so an ID missing from the
 * inflated layout throws at construction, not later during binding.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alrolio.R

/**
 * ViewHolder for an item in the Ranking list.
 */
class RankingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rootLayout: ConstraintLayout = view.findViewById(R.id.ranking_root)
    val thumbnailCard: CardView = view.findViewById(R.id.ranking_card_view_thumbnail)
    val thumbnail: ImageView = view.findViewById(R.id.ranking_thumbnail)
    val newEpisodeTag: LinearLayout = view.findViewById(R.id.ranking_new_episode_tag)
    val newEpisodeLabel: TextView = view.findViewById(R.id.ranking_new_episode_label)
    val newEpisodeNumber: TextView = view.findViewById(R.id.ranking_new_episode_number)
    val rankImage: ImageView = view.findViewById(R.id.ranking_img_rank)
    val gradient: View = view.findViewById(R.id.ranking_img_gradient)
    val animeName: TextView = view.findViewById(R.id.ranking_anime_name)
    val subTagIcon: ImageView = view.findViewById(R.id.ranking_tag_sub)
}
