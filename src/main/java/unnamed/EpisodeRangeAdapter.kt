/*
 * Shows episode ranges as selectable blocks. selectByPosition marks the block that covers an
 * episode position, and binding colours the selected block and gives each one a click listener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

class EpisodeRangeAdapter(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<EpisodeBlock>()
    /**
     * Index into items of the selected block, or -1 while none is selected.
     */
    var selectedIndex: Int = -1
    var footer: DetailListener? = null

    /**
     * Example: with blocks 1-50 and 51-100, position 75 selects index 1. A position outside every
     * block, or an empty list, leaves the selection unchanged.
     */
    fun selectByPosition(position: Int) {
        val selectedItem = items.firstOrNull { it.startPosition <= position && position <= it.endPosition }

        if (selectedItem != null) {
            if (selectedIndex != -1) {
                items[selectedIndex].isSelected = false
            }

            selectedIndex = items.indexOf(selectedItem)
            selectedItem.isSelected = true

            // The whole list is redrawn so that both the old and the new block get their colours
            // refreshed.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BlockTitleViewHolder
        if (position < items.size) {
            val item = items[position]

            // Shown as the inclusive range, for example "51-100".
            val label = "${item.startPosition}-${item.endPosition}"
            viewHolder.blockTitle.text = label

            if (item.isSelected) {
                viewHolder.blockTitle.setBackgroundResource(R.color.item_episode_selected_bg_color)
            } else {
                viewHolder.blockTitle.setBackgroundResource(R.color.item_episode_bg_color)
            }

            viewHolder.blockTitle.setOnClickListener(SwitchClickListener(this, position, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_block_episode, parent, false)

        return BlockTitleViewHolder(view)
    }
}
