/*
 * Adapts a list of review items for a RecyclerView and renders ad rows and review rows from two
 * layouts. getItemViewType reads each item's itemType. onCreateViewHolder maps the ADS type to an
 * AdViewHolder and every other type to a ReviewViewHolder, and onBindViewHolder depends on that
 * pairing when it casts the holder. Ad rows get a new AdController on each bind, tracked in
 * adControllers and destroyed when replaced or recycled. Review rows fill the movie, reviewer and
 * post sections only when each is present, and attach click listeners that are handed this
 * adapter.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.AdData
import com.alrolio.base.api.model.FamousTag
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.ReactionType
import com.alrolio.base.api.model.RecommendTag
import com.alrolio.base.api.model.ReviewItem
import com.alrolio.base.api.model.ReviewItemType
import com.alrolio.base.api.model.SpoilerTag
import com.alrolio.base.api.model.recommendTagValues
import com.alrolio.base.api.model.spoilerTagValues
import com.alrolio.base.ui.ReactionButton
import com.bumptech.glide.Glide

class ReviewAdapter(
    activity: FragmentActivity,
    recyclerView: RecyclerView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This holds the FragmentActivity passed to the constructor, which is why the cast to Activity
     * in onBindViewHolder holds.
     */
    val context: Context = activity
    val itemIndexMap: HashMap<Int?, Int?> = hashMapOf()
    /**
     * Every controller created in onBindViewHolder is added here, and it is removed when it is
     * destroyed, either on a rebind of the same holder or in onViewRecycled.
     */
    val adControllers: ArrayList<AdController> = arrayListOf()

    /**
     * isLoading, hasMore, adsPosition and isAdLoaded are public and are not read by the methods in
     * this class.
     */
    var isLoading: Boolean = false
    var hasMore: Boolean = false
    var adsPosition: Int = 0
    var isAdLoaded: Boolean = false
    var adData: AdData? = null
    var adPresenter: ReviewsActions? = null
    /**
     * getItemCount and every position lookup read this list directly, so any change to it must be
     * followed by the matching RecyclerView notify call.
     */
    val reviewItems: ArrayList<ReviewItem> = arrayListOf()

    init {
        // The scroll listener is registered once, at construction, and receives this adapter.
        recyclerView.addOnScrollListener(ReviewsScrollListener(this))
    }

    override fun getItemViewType(position: Int): Int {
        // This guard returns the POST type for a position past the end instead of indexing out of
        // bounds.
        if (position >= reviewItems.size) return ReviewItemType.POST.type

        val viewType = reviewItems[position].itemType
        return viewType
    }

    /**
     * Any view type other than ADS, including POST or an unknown value, inflates the review
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ReviewItemType.ADS.type -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_review_ads, parent, false)
                AdViewHolder(view)
            }

            else -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_review, parent, false)
                ReviewViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int = reviewItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This mirrors the bounds guard in getItemViewType, so an out-of-range position binds
        // nothing.
        if (position >= reviewItems.size) return

        val reviewItem = reviewItems[position]
        if (reviewItem.itemType == ReviewItemType.ADS.type) {
            // This cast is valid only because onCreateViewHolder builds an AdViewHolder for the
            // ADS type.
            val adViewHolder = holder as AdViewHolder
            // When adData is null, the holder is left as it is, and any ad it already shows stays.
            adData?.let { ad ->
                adViewHolder.adView?.let { old ->
                    old.destroy()
                    // The old controller is destroyed and removed from the list before a
                    // replacement is made, so each holder owns at most one live controller.
                    adControllers.remove(old)
                }
                val adController = AdController(context as Activity, false)
                // The container gets both the holder and this adapter before loadAd is called.
                adController.nativeAdContainer = NativeBannerAdapter(holder, this)
                adController.loadAd(ad)
                adControllers.add(adController)
                adViewHolder.adView = adController
            }
            return
        }

        val viewHolder = holder as ReviewViewHolder
        // The movie, reviewer and post sections are each skipped when null, so a recycled holder
        // keeps the previous row's views for a missing section.
        reviewItem.movie?.let { movie ->
            viewHolder.movieName.text = movie.movieName ?: ""
            viewHolder.movieName.setOnClickListener(MovieClickListener(this, movie, 0))

            movie.thumbnail?.let { thumbnail ->
                val thumbnailView = viewHolder.movieBanner
                Glide.with(context).load(thumbnail)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder_vertical))
                    .error(ContextCompat.getDrawable(context, R.drawable.placeholder_vertical))
                    .into(thumbnailView)
            } ?: run {
                // Clearing the Glide target cancels any load still pending from the holder's
                // earlier row, so it cannot overwrite this placeholder later.
                Glide.with(context).clear(viewHolder.movieBanner)
                viewHolder.movieBanner.setImageResource(R.drawable.placeholder_vertical)
            }
            viewHolder.movieBanner.setOnClickListener(MovieClickListener(this, movie, 1))

            // visible is true when isTop10 is false or null, and that value is passed as the
            // second argument to setGone.
            val visible = movie.isTop10 != true
            ViewUtils.setGone(viewHolder.movieTop10Tag, visible)

            // Only a subType equal to the DUB type gets the dub tag; every other value, null
            // included, gets the sub tag.
            val subTagDrawable = if (movie.subType.equals(MovieData.Companion.SubType.DUB.type)) {
                R.drawable.tag_dub
            } else {
                R.drawable.tag_sub
            }
            viewHolder.movieSubTag.setImageResource(subTagDrawable)
        }

        reviewItem.reviewer?.let { reviewer ->
            viewHolder.reviewerName.text = reviewer.userName ?: ""
            viewHolder.reviewerName.setOnClickListener(
                ReviewerClickListener(
                    owner = this,
                    reviewer = reviewer, kind = 0
                ))

            // A blank avatar URL is treated like a missing one and gets the default avatar.
            reviewer.avatarUrl?.takeIf { it.isNotBlank() }?.let { userAvatar ->
                Glide.with(context).load(userAvatar)
                    .error(R.drawable.user_avatar_default)
                    .into(viewHolder.reviewerAvatar)

            } ?: run {
                viewHolder.reviewerAvatar.setImageResource(R.drawable.user_avatar_default)
            }
            viewHolder.reviewerAvatar.setOnClickListener(
                ReviewerClickListener(
                    owner = this,
                    reviewer = reviewer,
                    kind = 1
                ))

            val imageAvatarFrame = viewHolder.reviewerAvatarFrame
            val userAvatarFrameLayout = reviewer.avatarFrameUrl
            // When a frame is present, the avatar border is set to zero; otherwise the frame is
            // hidden and the border is set to the space_1 dimension, so both states reset a
            // recycled holder.
            if (!userAvatarFrameLayout.isNullOrBlank()) {
                imageAvatarFrame.show()
                viewHolder.reviewerAvatar.setBorderWidth(0)
                // The check is case-sensitive. A ".gif" URL loads asBitmap, which shows a still
                // first frame instead of an animation.
                if (userAvatarFrameLayout.endsWith(".gif")) {
                    Glide.with(context).asBitmap().load(userAvatarFrameLayout)
                        .into(imageAvatarFrame)
                } else {
                    Glide.with(context).load(userAvatarFrameLayout)
                        .into(imageAvatarFrame)
                }
            } else {
                imageAvatarFrame.hide()
                viewHolder.reviewerAvatar.setBorderWidth(context.resources.getDimension(R.dimen.space_1).toInt())
            }

            // A null famousTag is read as 0. Any value other than NORMAL's puts the checkmark at
            // the end of the name, and NORMAL clears all compound drawables.
            val tagLeftDrawable = reviewer.famousTag ?: 0
            if (tagLeftDrawable == FamousTag.NORMAL.value) {
                viewHolder.reviewerName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                viewHolder.reviewerName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_blue_checkmark_13,
                    0
                )
            }
        }

        reviewItem.reviewPost?.let { reviewPost ->
            val reviewId = reviewPost.id ?: 0
            viewHolder.reviewRatingTag.text = context.getString(
                R.string.review_rating_format, reviewPost.reviewRating ?: 5
            )

            // The tag is shown or hidden on every bind, so visibility from a recycled row does not
            // carry over.
            reviewPost.recommendTag?.run {
                val recommendTag = viewHolder.recommendTag
                recommendTag.show()
                // An unknown recommendTag value gets the green background.
                val drawable = when (reviewPost.recommendTag) {
                    RecommendTag.RECOMMENDED.value -> R.drawable.background_green_tag
                    RecommendTag.MIXED_FEELINGS.value -> R.drawable.background_orange_tag
                    RecommendTag.NOT_RECOMMENDED.value -> R.drawable.background_red_tag
                    else -> R.drawable.background_green_tag
                }
                recommendTag.setBackgroundResource(drawable)
                // A value with no matching entry in recommendTagValues shows an empty label.
                recommendTag.text =
                    recommendTagValues.firstOrNull { it.value == reviewPost.recommendTag }?.label ?: ""
            } ?: kotlin.run {
                viewHolder.recommendTag.hide()
            }

            // The spoiler tag follows the same rules as the recommend tag: unknown values are
            // green, an unmatched label is empty, and null hides it.
            reviewPost.spoilerTag?.run {
                val spoilerTag = viewHolder.spoilerTag
                spoilerTag.show()
                val drawable = when (reviewPost.spoilerTag) {
                    SpoilerTag.NO_SPOILER.value -> R.drawable.background_green_tag
                    SpoilerTag.A_FEW_SPOILERS.value -> R.drawable.background_orange_tag
                    SpoilerTag.SPOILER.value -> R.drawable.background_red_tag
                    else -> R.drawable.background_green_tag
                }
                spoilerTag.setBackgroundResource(drawable)
                spoilerTag.text =
                    spoilerTagValues.firstOrNull { it.value == reviewPost.spoilerTag }?.label ?: ""
            } ?: kotlin.run {
                viewHolder.spoilerTag.hide()
            }

            // The content is parsed as HTML; null content gives empty text.
            viewHolder.contentReview.text = reviewPost.content?.run {
                ViewUtils.fromHtml(this)
            } ?: ""

            val createdAt = reviewPost.createdAt
            // A null or blank createdAt sets empty text, so a recycled holder does not keep an
            // older date.
            if (!createdAt.isNullOrBlank()) viewHolder.createdAt.text = ViewUtils.formatDate(createdAt)
            else viewHolder.createdAt.text = ""

            val loveButton: ReactionButton = viewHolder.loveButton
            val likeButton: ReactionButton = viewHolder.likeButton
            val dislikeButton: ReactionButton = viewHolder.dislikeButton

            loveButton.setReactionCount(reviewPost.totalLove)
            likeButton.setReactionCount(reviewPost.totalLike)
            dislikeButton.setReactionCount(reviewPost.totalDislike)

            // Each branch sets all three buttons, so exactly one is selected for a known reaction
            // type and none for null or an unknown value.
            when (reviewPost.reactionType) {
                ReactionType.LOVE.type -> {
                    loveButton.setSelectedState()
                    likeButton.setUnselectedState()
                    dislikeButton.setUnselectedState()
                }

                ReactionType.LIKE.type -> {
                    loveButton.setUnselectedState()
                    likeButton.setSelectedState()
                    dislikeButton.setUnselectedState()
                }

                ReactionType.DISLIKE.type -> {
                    loveButton.setUnselectedState()
                    likeButton.setUnselectedState()
                    dislikeButton.setSelectedState()
                }

                else -> {
                    loveButton.setUnselectedState()
                    likeButton.setUnselectedState()
                    dislikeButton.setUnselectedState()
                }
            }

            // Each listener captures the review id as position and the adapter position as
            // itemPosition at bind time. Actions 0, 1 and 2 go with the love, like and dislike
            // buttons.
            viewHolder.loveButton.setOnClickListener(
                ReactionClickListener(
                    holder = holder,
                    adapter = this,
                    position = reviewId,
                    reviewPost = reviewPost,
                    itemPosition = position,
                    reviewItem = reviewItem,
                    action = 0
                )
            )

            viewHolder.likeButton.setOnClickListener(
                ReactionClickListener(
                    holder = holder,
                    adapter = this,
                    position = reviewId,
                    reviewPost = reviewPost,
                    itemPosition = position,
                    reviewItem = reviewItem,
                    action = 1
                )
            )

            viewHolder.dislikeButton.setOnClickListener(
                ReactionClickListener(
                    holder = holder,
                    adapter = this,
                    position = reviewId,
                    reviewPost = reviewPost,
                    itemPosition = position,
                    reviewItem = reviewItem,
                    action = 2
                )
            )
        }
        // The close listener is set on every review row, even when reviewPost is null.
        viewHolder.closeButton.setOnClickListener(ClickActionListener(14, reviewItem, this))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only ad holders carry a controller, so review holders need no cleanup here.
        if (holder is AdViewHolder) {
            holder.adView?.let { controller ->
                controller.destroy()
                adControllers.remove(controller)
            }
            // adView is nulled so the next bind of this holder does not destroy the controller a
            // second time.
            holder.adView = null
        }
    }

}
