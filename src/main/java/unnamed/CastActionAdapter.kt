/*
 * Lists cast actions as single text rows, each showing the action title and passing taps to a
 * ClickActionListener that gets this adapter and the tapped model.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

class CastActionAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: CastActionHandler? = null
    var items: MutableList<CastActionModel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The item layout's root must be a TextView, or this cast throws ClassCastException.
        val title =
            LayoutInflater.from(context).inflate(R.layout.item_cast_action, parent, false) as TextView
        return TitleViewHolder(title)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val titleHolder = (holder as TitleViewHolder)
        // Positions past the end of the list are skipped, leaving the row unbound.
        if (position < items.size) {
            val filterData = items[position]

            titleHolder.titleView.text = filterData.title
            titleHolder.titleView.setOnClickListener(
                ClickActionListener(0, this, filterData)
            )
        }
    }

}
