package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.PlayList

/**
 * The play lists of the add-to-play-list sheet; a tap asks to add the movie to that list, the
 * row's delete button deletes the list.
 */
class PlayListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemListener: PlayListEventListener? = null
    var itemList: MutableList<Any> = ArrayList()

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlaylistViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_list, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as PlaylistViewHolder
        if (position < itemList.size) {
            val playList = itemList[position] as PlayList
            vh.playListName.text = playList.playListName ?: ""
            vh.root.setOnClickListener { itemListener?.onPlayListClick(playList) }
            vh.deleteButton.setOnClickListener { itemListener?.onPlayListDelete(playList) }
        }
    }
}
