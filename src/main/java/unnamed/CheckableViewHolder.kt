/*
 * Holds a list row's label and check icon, looked up once at creation for an adapter to bind.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrolio.R

class CheckableViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    val label: TextView = root.findViewById(R.id.label)
    val checkIcon: ImageView = root.findViewById(R.id.ic_checked)
}
