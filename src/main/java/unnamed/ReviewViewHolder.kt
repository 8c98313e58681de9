/*
 * Holds the views of one review row, each looked up once by id when the holder is created. Binding
 * code can then set the movie header, reviewer details, tags, review text, date and reactions
 * without calling findViewById again.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.ui.ExpandableTextView
import com.alrolio.base.ui.ReactionButton
import de.hdodenhof.circleimageview.CircleImageView

class ReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The movie header: close button, banner, title and two tag images.
     */
    val closeButton: ImageView = view.findViewById(R.id.button_close)
    val movieBanner: ImageView = view.findViewById(R.id.movie_banner)
    val movieName: TextView = view.findViewById(R.id.tv_movie_name)
    val movieTop10Tag: ImageView = view.findViewById(R.id.movie_top10_tag)
    val movieSubTag: ImageView = view.findViewById(R.id.movie_sub_tag)

    /**
     * The reviewer's avatar is a CircleImageView, with a separate ImageView for its frame.
     */
    val reviewerAvatar: CircleImageView = view.findViewById(R.id.reviewer_ava)
    val reviewerAvatarFrame: ImageView = view.findViewById(R.id.reviewer_ava_frame)
    val reviewerName: TextView = view.findViewById(R.id.tv_reviewer_name)

    /**
     * Text labels for the rating, the recommendation and the spoiler marker.
     */
    val reviewRatingTag: TextView = view.findViewById(R.id.review_rating_tag)
    val recommendTag: TextView = view.findViewById(R.id.recommend_tag)
    val spoilerTag: TextView = view.findViewById(R.id.spoiler_tag)
    /**
     * The review body uses the app's ExpandableTextView instead of a plain TextView.
     */
    val contentReview: ExpandableTextView = view.findViewById(R.id.tv_content_review)
    val createdAt: TextView = view.findViewById(R.id.tv_created_at)

    /**
     * Three reaction buttons, each of the app's ReactionButton type.
     */
    val loveButton: ReactionButton = view.findViewById(R.id.btn_love)
    val likeButton: ReactionButton = view.findViewById(R.id.btn_like)
    val dislikeButton: ReactionButton = view.findViewById(R.id.btn_dislike)

}
