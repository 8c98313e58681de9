/*
 * Binds a list of ranked movies to search-ranking items. Each bind sets the thumbnail through
 * Glide, the name, the top-10 and new-episode tags, and a dub or sub badge. It also attaches a
 * click listener that carries the item and its position.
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

class MovieRankingAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept for click handling of items.
     */
    var clickListener: SearchItemListener? = null

    /**
     * Replaced by callers as a whole list.
     */
    var movies: List<ItemMovieData> = ArrayList()

    override fun getItemCount(): Int = movies.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MovieViewHolder
        if (position < movies.size) {
            val item = movies[position]
            val imageUrl = item.thumbnail

            // With no URL, the pending Glide load is cleared so that a recycled holder does not
            // later show an earlier item's image.
            if (imageUrl != null) {
                com.bumptech.glide.Glide.with(context)
                    .load(imageUrl)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder_horizontal))
                    .error(ContextCompat.getDrawable(context, R.drawable.placeholder_horizontal))
                    .into(viewHolder.thumbnail)
            } else {
                com.bumptech.glide.Glide.with(context).clear(viewHolder.thumbnail)
                viewHolder.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder_horizontal))
            }
            viewHolder.movieName.text = item.movieName.orEmpty()

            // The value is true when the tag should be hidden. A null or false isTop10 hides it,
            // and true shows it.
            val isTop10 = item.isTop10?.let { !it } ?: true
            ViewUtils.setGone(viewHolder.top10Tag, isTop10)

            // Same inversion: only isHaveNewEpisode == true shows the new-episode tag.
            val isNewEpisode = item.isHaveNewEpisode?.let { !it } ?: true
            ViewUtils.setGone(viewHolder.newEpisodeTag, isNewEpisode)

            // A null isMovie is treated as an episode series.
            val isMovie = item.isMovie ?: false

            val tagText = context.getString(
                if (isMovie) R.string.new_movie_tag_label else R.string.new_episode_tag_label
            )
            val tagBackground =
                if (isMovie) R.drawable.background_new_movie_tag_search_ranking_red else R.drawable.background_new_episode_tag_search_ranking_red
            viewHolder.newEpisodeLabel.text = tagText
            viewHolder.newEpisodeLabel.setBackgroundResource(tagBackground)

            // Movies show only the label, because their episode number is hidden.
            ViewUtils.setGone(viewHolder.newEpisodeNumber, isMovie)
            viewHolder.newEpisodeNumber.text = item.latestEpisode.orEmpty()
            // Only a subType equal to the DUB type gets the dub badge. Any other value, null
            // included, gets the sub badge.
            val tagSubDrawable = if (item.subType == MovieData.Companion.SubType.DUB.type) {
                R.drawable.tag_dub
            } else {
                R.drawable.tag_sub
            }
            viewHolder.tagSub.setImageResource(tagSubDrawable)

            // The listener is rebuilt on each bind, so it holds the current item and position.
            // Kind 6 is passed to SwitchClickListener.
            viewHolder.root.setOnClickListener(SwitchClickListener(this, item, position, 6))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_movie_search_ranking, parent, false)

        return MovieViewHolder(view)
    }
}
