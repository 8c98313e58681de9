/*
 * Holder whose whole item view is one TextView, exposed as titleView.
 */
package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(title: TextView) : RecyclerView.ViewHolder(title) {
    val titleView: TextView = title
}
