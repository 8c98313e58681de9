/*
 * Shows SearchHistory keywords in a RecyclerView, with keywords and listener set from outside.
 * onBindViewHolder writes each entry's keyWord into its row. It attaches two
 * SearchHistoryClickListener instances that carry this adapter and the entry: mode 0 on the text
 * and mode 1 on the delete icon. getItemCount and binding both read the current keywords list.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

/**
 * The search history list: a tap on a keyword searches it again, the delete icon removes it
 * (SearchHistoryClickListener modes 0 and 1).
 */
class KeywordAdapter(private val context: Context) : RecyclerView.Adapter<KeywordAdapter.KeywordViewHolder>() {
    var keywords: List<SearchHistory> = ArrayList()
    var listener: SearchItemListener? = null

    class KeywordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val keyword: TextView = view.findViewById(R.id.keyword_text)
        val deleteButton: ImageView = view.findViewById(R.id.button_delete_keyword)
    }

    override fun getItemCount(): Int = keywords.size

    /**
     * The parent supplies the layout params, but attachToRoot is false because RecyclerView adds
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder =
        KeywordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_keyword, parent, false))

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        // A position past the end of keywords returns without binding, so the row keeps its
        // previous text and listeners.
        if (position >= keywords.size) return
        val history = keywords[position]
        holder.keyword.text = history.keyWord
        holder.keyword.setOnClickListener(SearchHistoryClickListener(this, history, 0))
        holder.deleteButton.setOnClickListener(SearchHistoryClickListener(this, history, 1))
    }
}
