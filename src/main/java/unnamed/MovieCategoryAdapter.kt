/*
 * Keeps its own copy of the categories in items, which setItems replaces whole before redrawing
 * every row; each bound row shows a title and reports its category on tap.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.MovieCategory

/**
 * The movie categories of MainActivity's full-screen category dialog; a tap hands the category to
 * [categoryCallback].
 */
class MovieCategoryAdapter(val context: Context) : RecyclerView.Adapter<CategoryViewHolder>() {

    var categoryCallback: CategoryCallback? = null
    val items = ArrayList<MovieCategory>()

    fun setItems(categories: List<MovieCategory>) {
        items.clear()
        items.addAll(categories)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_movie_category, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = items[position]
        // A category without a title shows an empty label.
        holder.categoryLabel.text = category.title ?: ""
        // Set on every bind, so a recycled holder reports its current category; the callback is
        // read at tap time and may be assigned later.
        holder.itemView.setOnClickListener { categoryCallback?.onCategoryClick(category) }
    }
}
