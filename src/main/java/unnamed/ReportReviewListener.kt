package unnamed

import com.alrolio.base.api.model.ReviewItem
import com.alrolio.base.api.model.ReviewReportRequest
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.reviews.ReviewsFragment

/**
 * The report-review dialog's buttons: the negative one only closes it; the positive one closes it
 * and reports the review post through reviews/report.
 */
class ReportReviewListener(
    val reviewPostId: Int,
    val reviewItem: ReviewItem,
    val fragment: ReviewsFragment
) : ReviewPostCallback {

    override fun dismissDialog() {
        fragment.navigator?.dismiss()
    }

    override fun runAction() {
        fragment.navigator?.dismiss()
        val viewModel = fragment.listViewModel
        val remoteDataSource = viewModel.movieRepository.remoteDataSource
        // observer kind 0 takes the plain success answer
        val disposable = RxUtils.applySchedulers(
            remoteDataSource.schedulers,
            remoteDataSource.movieApi.postReviewReport(ReviewReportRequest(reviewPostId)).retrofitResponseToResult()
        ).subscribeWith(ReviewPostObserver(viewModel, 0))
        viewModel.disposables.add(disposable)
    }
}
