/*
 * Shows data, one row per source. The list is typed Any, so an element that is not a
 * ServerHandleData fails its cast on bind. Replacing data does not notify, so the caller refreshes
 * the adapter.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.ServerHandleData

/**
 * Rows of the streaming source sheet: each source's display name.
 */
class StreamingSourceAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: StreamingSourceHolder? = null
    var data: List<Any> = ArrayList()

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_streaming_source, parent, false)
        return StreamingSourceViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StreamingSourceViewHolder
        if (position < data.size) {
            val source = data[position] as ServerHandleData
            // A null sourceDomain is passed as an empty string, so sourceDisplayName always gets a
            // non-null argument.
            viewHolder.sourceTitle.text = MediaUtils.sourceDisplayName(source.sourceDomain ?: "")
            // ClickActionListener kind 10 gets this adapter and the source; it is made anew on
            // each bind.
            viewHolder.root.setOnClickListener(ClickActionListener(10, this, source))
        }
    }
}
