/*
 * Holds one list row's avatar image and select button, looked up once from the row view when the
 * holder is created.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import de.hdodenhof.circleimageview.CircleImageView

class MovieViewHolder2(root: View) : RecyclerView.ViewHolder(root) {
    val avatarView: CircleImageView = root.findViewById(R.id.item_ava)
    val selectButton: TextView = root.findViewById(R.id.btn_select)
}
