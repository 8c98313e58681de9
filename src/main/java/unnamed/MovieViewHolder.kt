/*
 * Caches the views of one movie item: thumbnail, name, top-10 and subtitle tags, and the
 * new-episode tag with its label and number. Each view is found by id once, when the holder is
 * constructed, so binding does not search the view tree again.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

class MovieViewHolder(val root: View): RecyclerView.ViewHolder(root) {
    val thumbnail: ImageView = root.findViewById(R.id.thumbnail)
    val movieName: TextView = root.findViewById(R.id.movie_name)
    val top10Tag: ImageView = root.findViewById(R.id.top10_tag)
    val newEpisodeTag: LinearLayout = root.findViewById(R.id.new_episode_tag)
    val newEpisodeLabel: TextView = root.findViewById(R.id.new_episode_label)
    val newEpisodeNumber: TextView = root.findViewById(R.id.new_episode_number)
    val tagSub: ImageView = root.findViewById(R.id.tag_sub)

}
