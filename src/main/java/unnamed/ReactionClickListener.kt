/*
 * Toggles a love, like or dislike reaction on a review post when its button is tapped. The
 * button's selected state sets the direction: a selected button clears the reaction, and an
 * unselected one sets it. Each branch sends the change through the adapter's adPresenter, updates
 * the post's reactionType and matching counter in memory, then asks the adapter to redraw the
 * item.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.base.api.model.ReactionType
import com.alrolio.base.api.model.ReviewItem
import com.alrolio.base.api.model.ReviewPost

/**
 * position is the index the presenter receives; itemPosition is the adapter row that
 * notifyItemChanged redraws, with reviewItem as the payload.
 */
class ReactionClickListener(
    val holder: RecyclerView.ViewHolder,
    val adapter: ReviewAdapter,
    val position: Int,
    val reviewPost: ReviewPost,
    val itemPosition: Int,
    val reviewItem: ReviewItem,
    val action: Int
) : View.OnClickListener {

    /**
     * action 0 is love, 1 is like, and any other value is dislike. The holder must be a
     * ReviewViewHolder, or the cast throws.
     */
    override fun onClick(v: View?) {
        when (action) {
            LOVE -> {
                (holder as ReviewViewHolder).loveButton.let {
                    if (it.selected) {
                        // When adPresenter is null nothing is sent, but the local count and
                        // reactionType still change.
                        adapter.adPresenter?.postReaction(position, ReactionType.NOT_REACTION)
                        with(reviewPost) {
                            reactionType = ReactionType.NOT_REACTION.type
                            // A null counter becomes 0 here (1 - 1) and 1 on the set path (0 + 1).
                            // Counters are not clamped, so a selected button with a count of 0
                            // drops to -1.
                            totalLove = (totalLove ?: 1) - 1
                        }
                        adapter.notifyItemChanged(itemPosition, reviewItem)
                    } else {
                        adapter.adPresenter?.postReaction(position, ReactionType.LOVE)
                        with(reviewPost) {
                            reactionType = ReactionType.LOVE.type
                            totalLove = (totalLove ?: 0) + 1
                        }
                        adapter.notifyItemChanged(itemPosition, reviewItem)
                    }
                }
            }
            LIKE -> {
                (holder as ReviewViewHolder).likeButton.let {
                    if (it.selected) {
                        adapter.adPresenter?.postReaction(position, ReactionType.NOT_REACTION)
                        with(reviewPost) {
                            reactionType = ReactionType.NOT_REACTION.type
                            totalLike = (totalLike ?: 1) - 1
                        }
                        adapter.notifyItemChanged(itemPosition, reviewItem)
                    } else {
                        adapter.adPresenter?.postReaction(position, ReactionType.LIKE)
                        with(reviewPost) {
                            reactionType = ReactionType.LIKE.type
                            totalLike = (totalLike ?: 0) + 1
                        }
                        adapter.notifyItemChanged(itemPosition, reviewItem)
                    }
                }
            }
            else -> {
                (holder as ReviewViewHolder).dislikeButton.let {
                    // Same toggle as love and like, applied to the dislike button and
                    // totalDislike.
                    if (it.selected) {
                        adapter.adPresenter?.postReaction(position, ReactionType.NOT_REACTION)
                        with(reviewPost) {
                            reactionType = ReactionType.NOT_REACTION.type
                            totalDislike = (totalDislike ?: 1) - 1
                        }
                        adapter.notifyItemChanged(itemPosition, reviewItem)
                    } else {
                        adapter.adPresenter?.postReaction(position, ReactionType.DISLIKE)
                        with(reviewPost) {
                            reactionType = ReactionType.DISLIKE.type
                            totalDislike = (totalDislike ?: 0) + 1
                        }
                        adapter.notifyItemChanged(itemPosition, reviewItem)
                    }
                }
            }
        }
    }

    companion object {
        private const val LOVE = 0
        private const val LIKE = 1
    }
}
