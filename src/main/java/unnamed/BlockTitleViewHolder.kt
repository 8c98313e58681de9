/*
 * Holds one item view and its block_title TextView, which is looked up once when the holder is
 * built.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

class BlockTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val blockTitle: TextView = itemView.findViewById(R.id.block_title)
}
