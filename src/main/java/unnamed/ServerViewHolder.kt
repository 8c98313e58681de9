/*
 * Looks up the root layout and the title and recommend TextViews once per holder, so binding
 * reuses them without calling findViewById again.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

class ServerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val root: RelativeLayout = view.findViewById(R.id.root)
    val titleView: TextView = view.findViewById(R.id.tv_server_title)
    val recommendView: TextView = view.findViewById(R.id.tv_recommend)
}
