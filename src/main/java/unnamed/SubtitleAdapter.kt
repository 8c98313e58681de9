/*
 * Shows items, one row per SubtitleItem in list order. The list is typed Any?, so a null or
 * another type fails the cast when bound. Replacing items does not notify the adapter.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

/**
 * Rows of a subtitle or audio sheet: the entry's label, with a check on the selected one.
 */
class SubtitleAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: SubtitleItemListener? = null
    var items: List<Any?> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LanguageViewHolder
        if (position < items.size) {
            val item = items[position] as SubtitleItem
            viewHolder.language.text = item.label
            // The check is set from selected on every bind, so a recycled row never keeps an
            // earlier row's check.
            viewHolder.checkIcon.setVisible(item.selected)
            // ClickActionListener kind 4 receives this adapter and the item, and is rebuilt on
            // each bind.
            viewHolder.root.setOnClickListener(ClickActionListener(4, this, item))
        }
    }
}
