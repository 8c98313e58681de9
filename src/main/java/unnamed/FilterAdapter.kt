/*
 * Shows FilterData rows in a RecyclerView, each with a label and a check icon that is visible only
 * while the row is checked. A tap rewrites the checked flags of every item, redraws the whole list
 * and then passes the tapped item to filterListener. Every element of items must be a FilterData,
 * or the casts throw.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

class FilterAdapter(private val context: Context, val allowMultiple: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Any> = ArrayList()
    var filterListener: FilterAdapterListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CheckableViewHolder
        if (position < items.size) {
            val item = items[position] as FilterData
            viewHolder.label.text = item.label

            ViewUtils.setVisible(viewHolder.checkIcon, item.checked)

            viewHolder.root.setOnClickListener { value: View? -> this.itemOnclick(value, item) }
        }
    }

    private fun itemOnclick(value: View?, item: FilterData) {
        // In single mode (allowMultiple false) every flag is cleared first, so the toggle below
        // always leaves the tapped row as the only checked one, even if it was already checked. In
        // multiple mode the flags are kept and the tapped row flips.
        items.forEach { i: Any ->
            (i as FilterData).checked = allowMultiple && i.checked
        }
        item.checked = !item.checked
        notifyDataSetChanged()
        if (filterListener != null) {
            filterListener!!.onFilterChange(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false)
        return CheckableViewHolder(view)
    }

}
