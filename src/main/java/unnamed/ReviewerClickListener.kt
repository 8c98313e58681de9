/*
 * Click handler that opens the reviewer's profile through the owning adapter's adPresenter. Both
 * kind branches do the same, and a click does nothing while adPresenter is null.
 */
package unnamed

import android.view.View
import com.alrolio.base.api.model.ReviewerProfile

class ReviewerClickListener(
    private val owner: ReviewAdapter,
    private val reviewer: ReviewerProfile,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> owner.adPresenter?.showReviewerProfile(reviewer)
            else -> owner.adPresenter?.showReviewerProfile(reviewer)
        }
    }
}
