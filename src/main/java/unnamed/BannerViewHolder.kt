/*
 * Holds the views of one banner item, found once by id when the holder is built so that binding
 * code can set them directly on every rebind.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

/**
 * Each field is non-null, so Kotlin throws at construction if the inflated layout lacks any of
 * these ids.
 */
class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val bannerRoot: CardView = view.findViewById(R.id.normal_banner_root)
    val thumbnail: ImageView = view.findViewById(R.id.normal_thumbnail)
    val newEpisodeTag: LinearLayout = view.findViewById(R.id.normal_new_episode_tag)
    val newEpisodeNumber: TextView = view.findViewById(R.id.normal_new_episode_number)
    val top10Tag: ImageView = view.findViewById(R.id.normal_top10_tag)
    val animeName: TextView = view.findViewById(R.id.normal_anime_name)
    val subTag: ImageView = view.findViewById(R.id.normal_tag_sub)
}
