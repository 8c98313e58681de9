package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.ReviewReactionResponse
import com.alrolio.base.api.model.ReviewsResponse
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.datahandling.ResultObserver

/**
 * Delivers the reviews screen's request results to ReviewViewModel2; kind names the request: 0
 * following a reviewer, 1 a reaction, any other a page of reviews. Every error goes to
 * reviewerProfileResult.
 */
class ReviewPostObserver(val viewModel: ReviewViewModel2, val kind: Int) : ResultObserver<Any?>() {

    override fun onSuccess(data: Any?) {
        when (kind) {
            // The follow state was already changed on screen before the request.
            0 -> data as SuccessResponse?
            1 -> viewModel.reviewActionResult.postValue(data as ReviewReactionResponse?)
            else -> viewModel.reviewsResult.postValue(data as ReviewsResponse?)
        }
    }

    override fun onError(error: Error) {
        viewModel.reviewerProfileResult.postValue(error)
    }
}
