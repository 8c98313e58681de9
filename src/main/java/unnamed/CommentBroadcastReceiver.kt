/*
 * Handles two broadcast actions for the open detail screen's comment adapter, reading each payload
 * as a Parcelable extra with the typed getter from API 33; nothing happens while the screen has no
 * adapter or an extra is missing.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.alrolio.base.api.model.CommentData
import com.alrolio.base.api.model.LikeCommentPushData
import com.alrolio.mainapp.main.detail.DetailFragment

/**
 * Takes the comment pushes that the messaging service rebroadcasts for the open detail screen:
 * a new comment joins the list, a like count replaces the comment's count.
 */
class CommentBroadcastReceiver(val fragment: DetailFragment, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val adapter = fragment.commentAdapter ?: return
        when (intent?.action) {
            "receiver.new.comment.action" -> {
                val comment = parcelable(intent, "push_comment_data", CommentData::class.java) ?: return
                adapter.insertComment(comment)
                // The empty-state action view is shown only if the list is still empty after the
                // insert.
                fragment.binding?.clCommentAction?.setVisible(adapter.comments.size == 0)
            }
            "receiver.like.comment.data.action" -> {
                val like = parcelable(intent, "push_like_comment", LikeCommentPushData::class.java) ?: return
                val comment = adapter.commentsById[like.id] ?: return
                comment.totalLike = like.totalLike
                // The whole list is redrawn, since the changed comment's position is not looked
                // up.
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun <T> parcelable(intent: Intent, key: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(key, type)
        else @Suppress("DEPRECATION") intent.getParcelableExtra(key)
}
