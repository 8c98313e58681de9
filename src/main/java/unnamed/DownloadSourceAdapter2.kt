package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.ServerHandleData

/**
 * Rows of the download source sheet: download page links (strings) or streaming servers. A
 * link opens in the browser, a server is resolved for downloading.
 */
class DownloadSourceAdapter2(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var holder: DownloadSourceHandler? = null
    var items: List<Any>? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_download_source, parent, false)
        return DownloadSourceViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DownloadSourceViewHolder
        val list = items ?: return
        if (position < list.size) {
            val item = list[position]
            if (item is ServerHandleData) {
                viewHolder.sourceTitle.text = MediaUtils.sourceDisplayName(item.sourceDomain ?: "")
                viewHolder.root.setOnClickListener(ClickActionListener(7, this, item))
            } else {
                viewHolder.sourceTitle.text = item.toString()
                viewHolder.root.setOnClickListener(ClickActionListener(6, item, this))
            }
        }
    }
}
