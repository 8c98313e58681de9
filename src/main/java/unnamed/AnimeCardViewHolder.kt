/*
 * Caches the child views of one card item layout so a RecyclerView adapter can bind data without
 * repeated lookups. Each field is resolved once with findViewById when the holder is created, and
 * because every field is non-null, creation fails if an ID is missing from the inflated layout.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.alrolio.R

class AnimeCardViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val root: CardView = view.findViewById(R.id.root)
    val thumbnail: ImageView = view.findViewById(R.id.thumbnail)
    val playButton: ImageView = view.findViewById(R.id.button_play)
    val top10Tag: ImageView = view.findViewById(R.id.top10_tag)
    val currentEpisode: TextView = view.findViewById(R.id.current_episode)
    val historyProgress: SeekBar = view.findViewById(R.id.history_process)
    val infoButton: ImageView = view.findViewById(R.id.button_information)
    val moreButton: ImageView = view.findViewById(R.id.button_more)
    val subTag: ImageView = view.findViewById(R.id.tag_sub)
}
