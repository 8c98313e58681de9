/*
 * Binds each ranking entry to an item_anime_ranking row: a Glide thumbnail, a new-episode tag, the
 * episode number, the title and a sub or dub icon. movies has a plain setter, so replacing it
 * redraws nothing until the adapter is notified.
 */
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
 * A top-ranking row (all, or the user's country) on Home and Filter. The whole list is replaced
 * through movies; a tap goes to listener (SwitchClickListener kind 5).
 */
class FeaturedMovieAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var movies: List<ItemMovieData> = ArrayList()
    var listener: OnMovieSelectedListener? = null

    override fun getItemCount(): Int = movies.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RankingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_anime_ranking, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RankingViewHolder
        // A position past the current list binds nothing and keeps the row's old content.
        if (position >= movies.size) return
        val movie = movies[position]
        val placeholder = ContextCompat.getDrawable(context, R.drawable.placeholder_vertical)
        // A null or blank thumbnail skips the load. The same placeholder shows while loading and
        // on error.
        if (!movie.thumbnail.isNullOrBlank()) {
            Glide.with(context).load(movie.thumbnail).placeholder(placeholder).error(placeholder).into(viewHolder.thumbnail)
        }
        // Only a true flag shows the tag; false or null hides it.
        ViewUtils.setGone(viewHolder.newEpisodeTag, movie.isHaveNewEpisode != true)
        viewHolder.newEpisodeNumber.text = movie.latestEpisode ?: ""
        viewHolder.animeName.text = movie.movieName ?: ""
        // Any subType other than DUB's, null included, gets the sub tag.
        viewHolder.subTagIcon.setImageResource(
            if (movie.subType == MovieData.Companion.SubType.DUB.type) R.drawable.tag_dub else R.drawable.tag_sub
        )
        viewHolder.rootLayout.setOnClickListener(SwitchClickListener(this, movie, position, 5))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Cancels the row's pending load so a reused view does not receive an old movie's image.
        Glide.with(context).clear((holder as RankingViewHolder).thumbnail)
    }
}
