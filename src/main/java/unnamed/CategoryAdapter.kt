package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.MovieData
import com.bumptech.glide.Glide

/**
 * One row (or grid) of movie cards: the home sections, the filter slots, the search results, the
 * show-all grid and the detail screen's related movies. isRanking draws the ranking card.
 * Pages come through addMovies; PaginationScrollListener asks listener for the next page when the
 * list is scrolled to its end, unless loading, the end was reached, or the row does not page
 * (hasMore false: the home and filter rows that have a "show all" screen instead).
 */
class CategoryAdapter(
    private val context: Context,
    private val isRanking: Boolean,
    recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val movies = ArrayList<ItemMovieData>()
    var listener: MovieDataListener? = null
    var loading = false
    var hasMore = true
    var endReached = false
    var currentPage = 0

    val isLastPage: Boolean
        get() = !hasMore || endReached

    init {
        recyclerView.addOnScrollListener(PaginationScrollListener(this))
    }

    fun setClickListener(listener: MovieDataListener?) {
        this.listener = listener
    }

    /**
     * Appends one page. The same page delivered twice is ignored; an empty page after the first
     * marks the end and leaves the list as it is.
     */
    fun addMovies(list: List<ItemMovieData>, page: Int) {
        if (currentPage == page) return
        if (list.isEmpty() && currentPage != 0) {
            endReached = true
            return
        }
        movies.addAll(list)
        currentPage = page
        loading = false
        notifyDataSetChanged()
    }

    /** Empties the list before a new first page, e.g. a new search. */
    fun clear() {
        movies.clear()
        currentPage = 0
        endReached = false
        loading = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = movies.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (isRanking) {
            RankingViewHolder(inflater.inflate(R.layout.item_anime_ranking, parent, false))
        } else {
            NormalBannerViewHolder(inflater.inflate(R.layout.item_anime_normal, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position >= movies.size) return
        val movie = movies[position]
        val placeholder = ContextCompat.getDrawable(context, R.drawable.placeholder_vertical)
        val subTag = if (movie.subType == MovieData.Companion.SubType.DUB.type) R.drawable.tag_dub else R.drawable.tag_sub
        if (holder is RankingViewHolder) {
            if (!movie.thumbnail.isNullOrBlank()) {
                Glide.with(context).load(movie.thumbnail).placeholder(placeholder).error(placeholder).into(holder.thumbnail)
            }
            ViewUtils.setGone(holder.newEpisodeTag, movie.isHaveNewEpisode != true)
            holder.newEpisodeNumber.text = movie.latestEpisode ?: ""
            holder.animeName.text = movie.movieName ?: ""
            holder.subTagIcon.setImageResource(subTag)
            holder.rootLayout.setOnClickListener(MovieClickListener2(this, movie, position, 0))
        } else if (holder is NormalBannerViewHolder) {
            if (!movie.thumbnail.isNullOrBlank()) {
                Glide.with(context).load(movie.thumbnail).placeholder(placeholder).error(placeholder).into(holder.thumbnail)
            }
            ViewUtils.setGone(holder.top10Tag, movie.isTop10 != true)
            ViewUtils.setGone(holder.newEpisodeTag, movie.isHaveNewEpisode != true)
            holder.newEpisodeNumber.text = movie.latestEpisode ?: ""
            holder.animeName.text = movie.movieName ?: ""
            holder.tagSub.setImageResource(subTag)
            holder.bannerRoot.setOnClickListener(MovieClickListener2(this, movie, position, 0))
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // A pending load must not land in a reused card.
        when (holder) {
            is RankingViewHolder -> Glide.with(context).clear(holder.thumbnail)
            is NormalBannerViewHolder -> Glide.with(context).clear(holder.thumbnail)
        }
    }
}
