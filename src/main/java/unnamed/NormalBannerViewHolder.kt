/*
 * Holds the child views of a normal banner item, looked up once by id when the holder is built, so
 * binding code can set them without repeated findViewById calls.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.alrolio.R

/**
 * The fields have non-null types, so construction throws if the inflated layout lacks any of these
 * ids.
 */
class NormalBannerViewHolder(view: View) : BaseViewHolder(view) {
    val bannerRoot: CardView = view.findViewById(R.id.normal_banner_root)
    val thumbnail: ImageView = view.findViewById(R.id.normal_thumbnail)
    val newEpisodeTag: LinearLayout = view.findViewById(R.id.normal_new_episode_tag)
    val newEpisodeLabel: TextView = view.findViewById(R.id.normal_new_episode_label)
    val newEpisodeNumber: TextView = view.findViewById(R.id.normal_new_episode_number)
    val top10Tag: ImageView = view.findViewById(R.id.normal_top10_tag)
    val animeName: TextView = view.findViewById(R.id.normal_anime_name)
    val tagSub: ImageView = view.findViewById(R.id.normal_tag_sub)
}
