/*
 * Lists download sources for choosing a server, one row per PlayingServerData showing its url.
 * Each row tap goes to a ClickActionListener carrying this adapter and that source.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.PlayingServerData

class DownloadSourceAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnServerSelectListener? = null
    /**
     * Its type is the read-only List, so it is replaced as a whole, not edited in place; the
     * adapter must be notified after each assignment.
     */
    var sources: List<PlayingServerData> = mutableListOf()

    override fun getItemCount(): Int = sources.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_download_source, parent, false)
        return DownloadSourceViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as DownloadSourceViewHolder)

        // Out-of-range positions leave the row unbound.
        if (position < sources.size) {
            val downloadSource = sources[position]

            viewHolder.sourceTitle.text = downloadSource.url
            viewHolder.root.setOnClickListener(
                ClickActionListener(
                    9,
                    this, downloadSource
                )
            )
        }
    }
}
