/*
 * Caches the child views of one comment row, found by id once when the holder is created.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrolio.R

import de.hdodenhof.circleimageview.CircleImageView

class CommentViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    /**
     * Kotlin runs this block before the property initializers below because it is declared first.
     */
    init {
        // The content container is looked up but not kept
        val layout: RelativeLayout = root.findViewById(R.id.rl_content)
    }

    /**
     * Each id below must belong to the layout passed in as root, because lookups search only
     * root's own view tree.
     */
    val avatarImage: CircleImageView = root.findViewById(R.id.user_ava)
    val avatarFrame: ImageView = root.findViewById(R.id.user_ava_frame)
    val userName: TextView = root.findViewById(R.id.user_name)
    val commentText: TextView = root.findViewById(R.id.comment)
    val likeCount: TextView = root.findViewById(R.id.tv_like_count)
    val likeButton: TextView = root.findViewById(R.id.btn_like)
    val commentDate: TextView = root.findViewById(R.id.comment_date)
    val reportContainer: RelativeLayout = root.findViewById(R.id.rl_report_comment)
    val reportStatus: TextView = root.findViewById(R.id.report_comment_status)
}
