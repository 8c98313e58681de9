/*
 * Shows a grid of ItemMovieData cards, sizing each card from the screen width and the column count
 * so the cards fill a row. The constructor attaches an InfiniteScrollListener to the given
 * RecyclerView and reads the column count from resources. Binding sets the card size, thumbnail,
 * tags, episode text and title, and sends card taps to a SwitchClickListener. Recycling cancels
 * the Glide load for the recycled view.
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

class AnimeGridAdapter(
    val context: Context,
    recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<ItemMovieData>()
    var listener: FavoritesPagingCallback? = null
    var scrollState = RecyclerView.SCROLL_STATE_IDLE
    var loading = false
    var hasMore = false
    /**
     * Stays 3 when R.integer.column_number is missing, because the NotFoundException is caught and
     * only logged.
     */
    var spanCount = 3

    init {
        recyclerView.addOnScrollListener(
            InfiniteScrollListener(this)
        )

        try {
            spanCount = context.resources.getInteger(R.integer.column_number)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_anime, parent, false)
        return BannerViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BannerViewHolder
        if (position < items.size) {
            with(items[position]) {
                val screenWidth = context.resources.displayMetrics.widthPixels
                val horizontalSpace = context.resources.getDimension(R.dimen.space_10)
                // screenWidth / spanCount is integer division. For example, 1080 px over 3 columns
                // with a space_10 of 30 px gives 360 - 30 = 330 px wide and 330 × 1.4166666 ≈ 467
                // px tall after toInt truncation.
                val itemWidth = screenWidth / spanCount - horizontalSpace
                val createdHeight = 1.4166666f * itemWidth
                val layoutParams = viewHolder.bannerRoot.layoutParams
                layoutParams.width = itemWidth.toInt()
                layoutParams.height = createdHeight.toInt()
                // Glide is started only for a non-blank thumbnail, and the placeholder drawable is
                // used both while loading and on error.
                if (!thumbnail.isNullOrBlank())
                    Glide.with(context)
                        .load(thumbnail)
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder_vertical))
                        .error(ContextCompat.getDrawable(context, R.drawable.placeholder_vertical))
                        .into(viewHolder.thumbnail)

                // Null flags count as false.
                viewHolder.top10Tag.setGone(!(isTop10 ?: false))
                viewHolder.newEpisodeTag.setGone(!(isHaveNewEpisode ?: false))
                viewHolder.newEpisodeNumber.text = latestEpisode ?: ""
                viewHolder.animeName.text = movieName ?: ""
                // Any subType other than the DUB type, null included, gets the sub tag.
                viewHolder.subTag.setImageResource(
                    if (subType.equals(MovieData.Companion.SubType.DUB.type))
                        R.drawable.tag_dub
                    else
                        R.drawable.tag_sub
                )

                viewHolder.bannerRoot.setOnClickListener(
                    SwitchClickListener(
                        this@AnimeGridAdapter,
                        this,
                        position,
                        3
                    )
                )
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = (holder as BannerViewHolder)
        super.onViewRecycled(viewHolder)
        // Cancels any pending load so a late image cannot land in the reused view.
        Glide.with(context).clear(viewHolder.thumbnail)
    }
}
