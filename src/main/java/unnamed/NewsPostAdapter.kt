/*
 * RecyclerView adapter for news posts. Each row inflates one view that holds two layouts, and
 * binding shows one and fills it. The item list and paging flags are public, and the scroll
 * listener added at construction receives this adapter. Glide loads images on bind and clears them
 * on recycle.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.NewsPostData
import com.bumptech.glide.Glide

class NewsPostAdapter(
    context: FragmentActivity,
    rv: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the activity passed in, which is used for inflation and as the Glide context.
     */
    private val context: Context = context
    /**
     * Filled from outside the adapter; getItemCount and onBindViewHolder read it directly.
     */
    val items = ArrayList<NewsPostData>()

    var isLoading = false
    var hasReachedEnd = false
    var isRefreshing = false
    var currentPage = 0
    var showAuthor = false

    var loader: NewsLoaderHolder? = null

    init {
        // Attached once, here, so the adapter must be created only once per RecyclerView.
        rv.addOnScrollListener(LoadMoreScrollListener(this))
    }

    // Formatted date, followed by " by <author>" when authors are shown
    fun formatMeta(createdAt: String?, author: String?): String {
        // For example, with showAuthor false the result is the date alone whatever the author is,
        // and with showAuthor true and author "X" it is "<date> by X".
        val date = if (!createdAt.isNullOrBlank()) {
            ViewUtils.formatDate(createdAt)
        } else {
            ""
        }
        return if (showAuthor) {
            if (!author.isNullOrBlank()) {
                "$date by $author"
            } else {
                date
            }
        } else {
            date
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.item_news_post, parent, false)
        // Every row uses this holder, because getItemViewType is not overridden and so all rows
        // share one view type.
        return NewsPostViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates every holder.
        val h = holder as NewsPostViewHolder
        // A position past the list binds nothing and leaves the holder's old content.
        if (position < items.size) {
            val item = items[position]

            val fmtTag: (String?) -> String = {
                if (!it.isNullOrBlank()) {
                    // For example, " news,tech " becomes "news・tech".
                    it.trim().replace(",", "・")
                } else {
                    ""
                }
            }
            // Layout type 0 (or missing) uses the first layout, any other type the second
            if (item.layoutType == 0 || item.layoutType == null) {
                ViewUtils.show(h.verticalLayout)
                ViewUtils.hide(h.horizontalLayout)
                h.firstTitle.text = item.newsPostTitle
                h.firstTag.text = fmtTag(item.newsPostTag)
                h.firstCreatedAt.text = formatMeta(item.newsPostCreatedAt, item.newsPostAuthor)
                // With no image no load starts, so the view keeps its current drawable until
                // recycling clears it.
                if (item.newsPostImage != null) {
                    Glide.with(context)
                        .load(item.newsPostImage)
                        .placeholder(R.drawable.placeholder_horizontal)
                        .error(R.drawable.placeholder_horizontal)
                        .into(h.firstImage)
                }
            } else {
                ViewUtils.hide(h.verticalLayout)
                ViewUtils.show(h.horizontalLayout)
                h.secondTitle.text = item.newsPostTitle
                h.secondTag.text = fmtTag(item.newsPostTag)
                h.secondCreatedAt.text = formatMeta(item.newsPostCreatedAt, item.newsPostAuthor)
                if (item.newsPostImage != null) {
                    Glide.with(context)
                        .load(item.newsPostImage)
                        .placeholder(R.drawable.placeholder_horizontal)
                        .error(R.drawable.placeholder_horizontal)
                        .into(h.secondImage)
                }
            }
            // The listener is replaced on each bind so that it carries this row's current item.
            h.root.setOnClickListener(ClickActionListener(11, this, item))
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val h = holder as NewsPostViewHolder
        super.onViewRecycled(h)
        // Both image views are cleared, since either layout may have been shown.
        Glide.with(context).clear(h.firstImage)
        Glide.with(context).clear(h.secondImage)
    }
}
