package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

/**
 * ViewHolder de um item de fonte de download.
 *
 * Observações: Sem Binding
 */
class DownloadSourceViewHolder(
    val root: View
) : RecyclerView.ViewHolder(root) {
    /**
     * The layout must contain download_source_title. Otherwise findViewById returns null and this
     * assignment throws.
     */
    val sourceTitle: TextView = root.findViewById(R.id.download_source_title)
}
