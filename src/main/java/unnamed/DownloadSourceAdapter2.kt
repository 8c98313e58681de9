/*
 * Shows one list whose rows are either a ServerHandleData, titled by its domain or URL, or any
 * other item, titled by its string form. Each row gets a click listener that carries this adapter,
 * which holds listener and holder.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.ServerHandleData

/**
 * One list of the download source sheet: page links (strings) or servers of the episode. A row
 * click goes to ClickActionListener with the list's holder.
 */
class DownloadSourceAdapter2(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: DownloadActionHolder? = null
    var holder: DownloadSourceHandler? = null
    var items: List<Any>? = null
    var secondaryItems: List<Any>? = null

    /**
     * items wins whenever it is non-null, even if empty; secondaryItems shows only when items is
     * null, and with both null the list is empty.
     */
    private val rows: List<Any>
        get() = items ?: secondaryItems ?: emptyList()

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_download_source, parent, false)
        return DownloadSourceViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DownloadSourceViewHolder
        // Skips binding when the position is past the current rows, which can change under the
        // adapter since items are plain vars.
        if (position < rows.size) {
            val item = rows[position]
            if (item is ServerHandleData) {
                // Falls back from the domain to the URL, then to an empty title.
                viewHolder.sourceTitle.text = item.sourceDomain ?: item.url ?: ""
                viewHolder.root.setOnClickListener(ClickActionListener(7, this, item))
            } else {
                val url = item.toString()
                viewHolder.sourceTitle.text = url
                viewHolder.root.setOnClickListener(ClickActionListener(6, url, this))
            }
        }
    }
}
