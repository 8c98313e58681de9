/*
 * Holds an episode row's two title text views, looked up once when the holder is created.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrolio.R

class EpisodeViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val title1: TextView = view.findViewById(R.id.episode_title1)
    val title2: TextView = view.findViewById(R.id.episode_title2)
}
