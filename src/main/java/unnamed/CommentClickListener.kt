package unnamed

import android.view.View
import com.alrolio.base.api.model.CommentData

/**
 * A tap on a comment's like button (kind 0) or its report button (kind 1), handed to the
 * adapter's listener.
 */
class CommentClickListener(val adapter: CommentAdapter2, val comment: CommentData, val kind: Int) : View.OnClickListener {

    constructor(comment: CommentData, adapter: CommentAdapter2) : this(adapter, comment, 0)

    constructor(adapter: CommentAdapter2, comment: CommentData) : this(adapter, comment, 1)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> adapter.listener?.onLikeComment(comment)
            else -> adapter.listener?.onReportComment(comment)
        }
    }
}
