/*
 * Holds one RecyclerView row view and looks up its category label once, when the holder is built.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

class CategoryViewHolder(root: View) :  RecyclerView.ViewHolder(root) {

    val categoryLabel: TextView = root.findViewById(R.id.category_label)


}
