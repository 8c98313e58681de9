/*
 * Carries out one of two follow-ups for the review-post screen, chosen by kind. Kind 0 closes the
 * markdown tag sheet and pops the screen off the activity's back stack. Any other value closes the
 * sheet and submits the review. Submitting reads the fragment's current fields into a request,
 * runs the post call through RxUtils on the data source's schedulers, and hands the outcome to an
 * observer bound to the review view model.
 */
package unnamed

import com.alrolio.base.api.model.ReviewPostRequest
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.createreviewpost.CreateReviewPostFragment

class CreateReviewPostAction(val fragment: CreateReviewPostFragment, val kind: Int):
    ReviewPostCallback {
    override fun dismissDialog() {
        when(kind) {
            0-> {
                fragment.markdownTagSheetHost?.dismiss()
            }
            else->{
                fragment.markdownTagSheetHost?.dismiss()
            }
        }
    }

    override fun runAction() {
        when(kind) {
            0-> {
                val dialog = fragment.markdownTagSheetHost
                dialog?.dismiss()
                fragment.mainActivity?.supportFragmentManager?.popBackStack()
            }
            else->{
                val dialog = fragment.markdownTagSheetHost
                dialog?.dismiss()
                with(fragment.reviewViewModel) {
                    // A missing id, rating, content type or option is sent as -1 instead of
                    // stopping the post.
                    val request = ReviewPostRequest(
                        fragment.animeId ?: -1,
                        fragment.binding?.etReview?.text.toString(),
                        fragment.ratingValue ?: -1,
                        fragment.contentType ?: -1,
                        fragment.optionChoice ?: -1
                    )
                    val dataSource = movieRepository.remoteDataSource
                    val result = dataSource.movieApi.postReview(request).retrofitResponseToResult()
                    val disposable = RxUtils.checkResult(
                        RxUtils.applySchedulers(dataSource.schedulers, result),
                        "movieApi.postReview(post\u2026lers.androidMainThread())"
                    ).subscribeWith(LiveDataResultObserver2(this, 1))
                    // The subscription is kept in the view model's disposables rather than
                    // dropped, so it can be disposed together with them.
                    disposables.add(disposable)
                }

            }
        }

    }
}
