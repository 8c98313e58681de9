package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.ReviewReactionResponse
import com.alrolio.base.api.model.ReviewsResponse
import com.alrolio.base.datahandling.retrofitResponseToResult

/**
 * The reviews screen's view model: a page of reviews for the filters, the answer to a reaction,
 * and the errors of both, delivered by ReviewPostObserver.
 */
class ReviewViewModel2(
    val movieRepository: MovieRemoteRepository,
    db: AppDatabase2
) : BaseViewModel() {
    val reviewsResult = MutableLiveData<ReviewsResponse?>()
    val reviewerProfileResult = MutableLiveData<Error?>()
    val reviewActionResult = MutableLiveData<ReviewReactionResponse?>()

    /**
     * Requests one page of 20 reviews; each call adds a subscription and cancels none.
     */
    fun fetchReviews(
        category: String,
        recommendTag: Int?,
        spoilerTag: Int?,
        reviewer: Int?,
        orderBy: Int?,
        page: Int
    ) {
        val remoteDataSource = movieRepository.remoteDataSource
        val result = remoteDataSource.movieApi
            .getReviews(category, recommendTag, spoilerTag, reviewer, orderBy, page, 20)
            .retrofitResponseToResult()
        disposables.add(
            RxUtils.checkResult(
                RxUtils.applySchedulers(remoteDataSource.schedulers, result),
                "movieApi.getReviews(cate\u2026lers.androidMainThread())"
            ).subscribeWith(ReviewPostObserver(this, 2))
        )
    }
}
