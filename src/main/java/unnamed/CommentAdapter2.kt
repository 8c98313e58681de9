/*
 * Shows a list of user comments in a RecyclerView, each with an avatar, an optional avatar frame,
 * a name, a formatted comment body, a like count, a date and like and report controls.
 * insertComment places a new comment after the pinned ones, skips ids it has already inserted and
 * refreshes the whole list. onCreateViewHolder inflates one item layout, and onBindViewHolder
 * fills it from comments. The body is split into tokens, and each token goes through formatText.
 * Like and report clicks go to CommentClickListener objects built with the adapter and the
 * comment.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.CommentData
import com.alrolio.base.api.model.TopComment
import com.bumptech.glide.Glide
import java.util.Locale

class CommentAdapter2(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ServerSelectListener? = null
    /**
     * Matching is done on whole tokens after lowercasing, so a token with punctuation attached is
     * not a key and is shown unchanged.
     */
    val censoredWords = hashMapOf(
        "fuck" to "****",
        "shit" to "****",
        "pussy" to "****",
        "ass" to "****",
        "asshole" to "****",
        "bitch" to "****",
        "whore" to "****",
        "cunt" to "****",
        "bastard" to "****",
        "fuckbitch" to "****",
        "motherfucker" to "****",
        "fucker" to "****",
        "dickhole" to "****",
        "motherfucking" to "****",
        "fucking" to "****",
        "gangbang" to "****",
        "spankbang" to "****"
    )

    // Comments
    var comments = mutableListOf<CommentData>()
    /**
     * Only insertComment fills this map. Because its key type is Long?, one comment with a null id
     * makes insertComment reject every later comment with a null id.
     */
    val commentsById = hashMapOf<Long?, CommentData>()

    fun insertComment(comment: CommentData) {
        if (commentsById.containsKey(comment.id)) {
            return
        }
        // New comments go right after the pinned top comments
        val topComments = comments.filter { (it.topComment ?: 0) > TopComment.NORMAL.top }
        comments.add(topComments.size, comment)
        commentsById[comment.id] = comment
        // The whole list is redrawn, not just the inserted row.
        notifyDataSetChanged()
    }

    /**
     * Checks are made in this order: @ or # tokens are only coloured, web links are coloured and
     * made clickable, and only tokens that match neither are looked up for censoring.
     */
    private fun formatText(text: String): SpannableString {
        if (text.startsWith("@") || text.startsWith("#")) {
            return SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue4)),
                    0,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            // Play Store links are returned as plain text, with no colour and no click span.
            if (text.startsWith("https://play.google.com/store")) {
                return SpannableString(text)
            }
            return SpannableString(text).apply {
                setSpan(LinkClickableSpan(text, this@CommentAdapter2, 0), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue4)),
                    0,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        val censoredText = censoredWords[text.lowercase(Locale.getDefault())] ?: text
        return SpannableString(censoredText)
    }

    override fun getItemCount(): Int = comments.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CommentViewHolder.
        val viewHolder = holder as CommentViewHolder
        if (position < comments.size) {
            val data = comments[position]

            // Avatar
            if (data.avatarUrl.isNullOrBlank()) {
                viewHolder.avatarImage.setImageResource(R.drawable.user_avatar_default)
            } else {
                Glide.with(context)
                    .load(data.avatarUrl)
                    .placeholder(R.drawable.user_avatar_default)
                    .into(viewHolder.avatarImage)
            }

            // Avatar Frame
            val avatarFrameUrl = data.avatarFrameUrl
            // With no frame, a border of space_1 is drawn around the avatar instead. With a frame,
            // the border is set to 0 so it does not draw under the frame.
            if (avatarFrameUrl.isNullOrBlank()) {
                viewHolder.avatarFrame.hide()
                val space = context.resources.getDimension(R.dimen.space_1).toInt()
                viewHolder.avatarImage.setBorderWidth(space)
            } else {
                viewHolder.avatarFrame.show()
                viewHolder.avatarImage.setBorderWidth(0)
                // GIF frames are requested with asGif so they load as animated GIF drawables.
                if (avatarFrameUrl.endsWith(".gif")) {
                    Glide.with(context)
                        .asGif()
                        .load(avatarFrameUrl)
                        .into(viewHolder.avatarFrame)
                } else {
                    Glide.with(context)
                        .load(avatarFrameUrl)
                        .into(viewHolder.avatarFrame)
                }
            }

            // Username
            viewHolder.userName.text = data.username ?: ""

            // Comment
            val msgText = data.comment ?: ""
            val sb = SpannableStringBuilder()
            // Splitting on spaces and then on newlines keeps line breaks while formatting each
            // word on its own. For example, "hi @bob\nok" gives "hi ", then a blue "@bob", then
            // "\n", then "ok ". Every token is followed by a space, so the text always ends with
            // one.
            for (msg in msgText.split(" ")) {
                if (msg.contains("\n")) {
                    val lines = msg.split("\n")
                    for (index in lines.indices) {
                        sb.append(formatText(lines[index]))
                        if (index < lines.size - 1) {
                            sb.append("\n")
                        }
                    }
                    sb.append(" ")
                } else {
                    sb.append(formatText(msg)).append(" ")
                }
            }
            viewHolder.commentText.text = sb
            // Without LinkMovementMethod, the clickable spans added by formatText would not react
            // to taps.
            viewHolder.commentText.movementMethod = LinkMovementMethod.getInstance()

            // Number of comment likes
            viewHolder.likeCount.text = ""
            data.totalLike?.let { totalLike ->
                val likes = totalLike.toInt()
                if (likes > 0) {
                    try {
                        viewHolder.likeCount.text = likes.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Date of comment
            viewHolder.commentDate.text = ""
            data.createdAt?.let { createdAt ->
                val date = ViewUtils.formatDate(createdAt)
                viewHolder.commentDate.text = date
            }

            // Update like button
            var likeColor = if (data.isLike == true) R.color.blue4 else R.color.gray2
            viewHolder.likeButton.setTextColor(ContextCompat.getColor(context, likeColor))
            // The like and report listeners receive the adapter and the comment in opposite
            // argument orders.
            viewHolder.likeButton.setOnClickListener(CommentClickListener(data, this))

            // Report button
            var hideReportedComment = data.isReport == true
            viewHolder.reportStatus.text = context.getString(
                if (hideReportedComment) R.string.report_comment_inactive
                else R.string.report_comment_active
            )

            if (hideReportedComment) {
                // This replaces the body built above, so a reported comment shows only the label.
                viewHolder.commentText.text = context.getString(R.string.hide_reported_comment_label)
                // An empty listener is set so that a listener from a previous binding of this
                // reused view does not stay attached.
                viewHolder.reportContainer.setOnClickListener {
                    // Already reported: nothing to do
                }
            } else {
                viewHolder.reportContainer.setOnClickListener(CommentClickListener(this, data))
            }
        }
    }

    /**
     * The second parameter is not read, because every row uses the item_comment layout.
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false)
        return CommentViewHolder(view)
    }
}
