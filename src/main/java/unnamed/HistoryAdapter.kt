/*
 * Shows watch-history cards in a grid of columnCount columns, sizing each card from the screen
 * width on every bind. New pages arrive through addMovies, which appends them and redraws, while a
 * scroll listener attached in init drives further loading through the loading, endReached and page
 * fields. Each card loads its thumbnail with Glide, shows tags, the current episode and a
 * watch-progress percentage, and the Glide request is cleared when the view is recycled.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.MovieData
import com.bumptech.glide.Glide

class HistoryAdapter(private val context: Context, recyclerView: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Any>()
    /**
     * Stays 3 when the column_number integer resource cannot be found.
     */
    private var columnCount = 3
    var loading = false
    var endReached = false
    /**
     * Number of the last page appended, 0 before any.
     */
    var page = 0
    var scrollHelper: MovieHistoryListener? = null

    init {
        recyclerView.addOnScrollListener(LoadMoreScrollListener2(this))
        try {
            val intVal = context.resources.getInteger(R.integer.column_number)
            columnCount = intVal
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * A repeated page number is ignored. An empty list after the first page only sets endReached,
     * leaving items, page and loading as they were.
     */
    fun addMovies(movies: List<Any>, page: Int) {
        if (this.page == page) return
        if (movies.isEmpty() && this.page != 0) {
            this.endReached = true
            return
        }
        this.items.addAll(movies)
        this.page = page
        this.loading = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnimeCardViewHolder
        if (position < items.size) {
            val screenWidth = context.resources.displayMetrics.widthPixels
            val margin = context.resources.getDimension(R.dimen.space_10)
            // The margin is in pixels. For example, a 1080 px screen, 3 columns and a 20 px margin
            // give 1080 / 3 - 20 = 340 px.
            val cardWidth = screenWidth / columnCount - margin
            viewHolder.root.layoutParams.width = cardWidth.toInt()

            val thumbnailLayoutParameters = viewHolder.thumbnail.layoutParams
            thumbnailLayoutParameters.width = cardWidth.toInt()
            // The height follows the width by a fixed ratio: a 340 px card gives (1.4166666 ×
            // 340).toInt() = 481 px.
            thumbnailLayoutParameters.height = (1.4166666f * cardWidth).toInt()

            val item = items[position] as ItemMovieData
            val url = item.thumbnail
            if (url != null) {
                Glide.with(context).load(url).placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder_vertical)).error(ContextCompat.getDrawable(context, R.drawable.placeholder_vertical)).into(viewHolder.thumbnail)
            }

            ViewUtils.setVisible(viewHolder.top10Tag, item.isTop10 ?: false)

            val subTypeId = if (item.subType.equals(MovieData.Companion.SubType.DUB.type)) R.drawable.tag_dub else R.drawable.tag_sub
            viewHolder.subTag.setImageResource(subTypeId)

            val currentEpisode = item.historyData?.currentEpisode
            viewHolder.currentEpisode.text = if (currentEpisode != null) MiscUtils.concatInt("Ep ", currentEpisode) else ""

            val progressDrawable = viewHolder.historyProgress
            progressDrawable.progress = 5
            // Without history data, the total time defaults to 1500000 and the watched time to 0,
            // which is raised to 1, so the progress is 100 / 1500000 = 0.
            val totalTime = item.historyData?.episodeTotalTime ?: 1500000
            val max = Math.max(20, totalTime)
            // The total is floored at 20 and the watched time at 1, and the result is capped at
            // 100. For example, 300000 watched of 1500000 gives 30000000 / 1500000 = 20.
            val progress = (Math.min(100, (Math.max(1, item.historyData?.lastTimeWatched ?: 0) * 100 / max)))
            progressDrawable.setProgress(progress)

            viewHolder.playButton.setOnClickListener(SwitchClickListener(this, item, position, 4))
            viewHolder.infoButton.setOnClickListener(MovieHistoryClickListener(this, item, 0))
            viewHolder.moreButton.setOnClickListener(MovieHistoryClickListener(this, item, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_anime_history, parent, false)
        return AnimeCardViewHolder(view)
    }

    /**
     * Cancels any pending Glide load so a reused holder does not receive the image of its previous
     * item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as AnimeCardViewHolder
        super.onViewRecycled(viewHolder)
        Glide.with(context).clear(viewHolder.thumbnail)
    }
}
