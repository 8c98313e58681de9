/*
 * Holds one playlist row's name label and delete button, which are looked up once at creation so
 * that rebinding skips findViewById.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

class PlaylistViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    val playListName: TextView = root.findViewById(R.id.play_list_name)
    val deleteButton: ImageView = root.findViewById(R.id.btn_delete)
}
