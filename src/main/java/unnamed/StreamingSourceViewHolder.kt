/*
 * Holds the title view of one streaming-source row, found once at creation.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrolio.R

class StreamingSourceViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    val sourceTitle: TextView = root.findViewById(R.id.streaming_source_title)
}
