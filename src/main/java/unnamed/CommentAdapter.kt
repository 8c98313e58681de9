/*
 * Binds news post comments to recycler rows: avatar and optional frame through Glide, then user
 * name, date and comment text. The text is split on spaces and newlines, and each token goes
 * through buildSpannable, which colors @ and # tokens, makes http and https links clickable and
 * colored unless they point to the Play Store, and swaps listed words for asterisks. The pieces
 * are joined in one SpannableStringBuilder, so each span covers only its own token.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.NewsPostCommentData
import com.bumptech.glide.Glide
import java.util.HashMap
import java.util.Locale

class CommentAdapter(context : FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context : Context = context

    var comments = mutableListOf<NewsPostCommentData>()

    /**
     * Matched only against a whole token after lowercasing, so a listed word inside a longer token
     * or followed by punctuation is left unchanged.
     */
    val censoredWords : HashMap<String, String> = hashMapOf(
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
        "spankbang" to "****",


        )

    /**
     * Picks one treatment per token by prefix, checked in order: @ or # gets a color span, an http
     * or https link gets a click span plus color, and anything else is looked up in censoredWords.
     * An empty token falls through to the lookup and comes back empty.
     */
    fun buildSpannable(string : String): SpannableString {
        if(string.startsWith("@") || string.startsWith("#")){
            val sp = SpannableString(string)
            val textColor = ContextCompat.getColor(context, R.color.blue4)

            sp.setSpan(ForegroundColorSpan(textColor), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return sp
        }
        else if(string.startsWith("http://") || string.startsWith("https://")) {

            // Play Store links come back plain, without color or click handling.
            if(string.startsWith("https://play.google.com/store")) return SpannableString(string)

            val sp = SpannableString(string)
            val clickableSpan = LinkClickableSpan(string, this, 1)

            sp.setSpan(clickableSpan, 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val textColor = ContextCompat.getColor(context, R.color.blue4)

            sp.setSpan(ForegroundColorSpan(textColor), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return sp
        }
        else {
            // The key is lowercased with the default locale, so a capitalised listed word is also
            // replaced; a match returns only the asterisks, without the original casing.
            val censorWord = censoredWords[string.lowercase(Locale.getDefault())] ?: string
            return SpannableString(censorWord)

        }

    }

    override fun getItemCount(): Int = comments.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always builds a CommentViewHolder.
        val viewHolder = holder as CommentViewHolder

        if(position < comments.size){
            val comment = comments[position]

            if(!comment.avatarUrl.isNullOrBlank()){
                Glide.with(context)
                    .load(comment.avatarUrl)
                    .placeholder(R.drawable.user_avatar_default)
                    .into(viewHolder.avatarImage)
            }
            else{
                // Rows are recycled, so the default image is set explicitly to replace an avatar
                // left over from an earlier comment.
                viewHolder.avatarImage.setImageResource(R.drawable.user_avatar_default)
            }

            if(!comment.avatarFrameUrl.isNullOrBlank()){
                ViewUtils.show(viewHolder.avatarFrame)
                // A shown frame takes the place of the avatar border; the else branch restores a
                // border of R.dimen.space_1.
                viewHolder.avatarImage.setBorderWidth(0)

                if(comment.avatarFrameUrl.endsWith(".gif")){
                    Glide.with(context)
                        .asGif()
                        .load(comment.avatarFrameUrl)
                        .into(viewHolder.avatarFrame)
                }
                else{
                    Glide.with(context)
                        .load(comment.avatarFrameUrl)
                        .into(viewHolder.avatarFrame)
                }
            }
            else{
                ViewUtils.hide(viewHolder.avatarFrame)
                viewHolder.avatarImage.setBorderWidth(context.resources.getDimension(R.dimen.space_1).toInt())
            }

            viewHolder.userName.text = comment.userName ?: ""

            val textComment = comment.comment ?: ""

            val builder = SpannableStringBuilder()
            // Splitting on single spaces yields empty tokens for runs of spaces, and each still
            // gets a space appended, so spacing is kept; the rebuilt text ends with one extra
            // space.
            val strings = textComment.split(" ")

            for(str in strings){
                // For "hi\n@bob" the parts "hi" and "@bob" are spanned separately with a newline
                // between them, then one space is appended.
                if(str.contains("\n")){
                    val sub = str.split("\n")
                    for(i in sub.indices){
                        builder.append(buildSpannable(sub[i]))
                        if(i < sub.size - 1) builder.append("\n")
                    }
                    builder.append(" ")
                }
                else{
                    builder.append(buildSpannable(str))
                    builder.append(" ")
                }

            }

            viewHolder.commentText.text = builder
            // Without LinkMovementMethod the clickable spans would not react to taps.
            viewHolder.commentText.movementMethod = LinkMovementMethod.getInstance()

            if(comment.createdAt != null){
                viewHolder.commentDate.text = ViewUtils.formatDate(comment.createdAt)
            }
            else{
                viewHolder.commentDate.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_news_post_comment, parent, false)

        return CommentViewHolder(v)
    }
}
