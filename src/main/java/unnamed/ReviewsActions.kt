/*
 * Carries out user actions from the reviews screen: following a reviewer, opening a movie,
 * reacting to a review and showing a reviewer profile. The two network actions build a request,
 * run it on the remote data source's schedulers, and hand the result to a ReviewPostObserver
 * tagged with a kind code. The profile sheet lives on the fragment and is reused across calls.
 */
package unnamed

import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.ReactionType
import com.alrolio.base.api.model.ReviewFollowReviewerRequest
import com.alrolio.base.api.model.ReviewReactionRequest
import com.alrolio.base.api.model.ReviewerProfile
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.bottomsheet.ReviewerProfileBottomSheet
import com.alrolio.mainapp.main.reviews.ReviewsFragment

class ReviewsActions(val reviewsFragment: ReviewsFragment) {

      /**
       * The adapter copy is updated before the request is sent, so the list shows the new state at
       * once. Every review by that reviewer changes; with three reviews by reviewer 42, all three
       * flip.
       */
      fun followReviewer(reviewerId: Int, followed: Boolean) {
        reviewsFragment.reviewsAdapter?.let {
            for (reviewItem in it.reviewItems) {
                // The reviewer id is converted with toInt before the comparison; a missing
                // reviewer or id never matches.
                if (reviewItem.reviewer?.id?.toInt() == reviewerId) {
                    reviewItem.reviewer?.isFollowing = followed
                }
            }
        }
        val viewModel = reviewsFragment.listViewModel
        val request = ReviewFollowReviewerRequest(reviewerId, followed)
        val remoteDataSource = viewModel.movieRepository.remoteDataSource
        // observer kind 0 handles the follow result
        val disposable = RxUtils.applySchedulers(
            remoteDataSource.schedulers,
            remoteDataSource.movieApi.postFollowReviewer(request).retrofitResponseToResult()
        ).subscribeWith(ReviewPostObserver(viewModel, 0))
        viewModel.disposables.add(disposable)
    }

    fun openMovie(movie: ItemMovieData) {
        // While an image is loading the tap is ignored; a null value counts as not loading.
        if (reviewsFragment.viewModel.imageLoading.value == true) {
            return
        }
        reviewsFragment.mainActivity?.showMovieDetailSheet(movie)
    }

    fun postReaction(reviewId: Int, reaction: ReactionType) {
        val viewModel = reviewsFragment.listViewModel
        val request = ReviewReactionRequest(reviewId, reaction.type)
        val remoteDataSource = viewModel.movieRepository.remoteDataSource
        // observer kind 1 handles the reaction result
        val disposable = RxUtils.applySchedulers(
            remoteDataSource.schedulers,
            remoteDataSource.movieApi.postReactionReview(request).retrofitResponseToResult()
        ).subscribeWith(ReviewPostObserver(viewModel, 1))
        viewModel.disposables.add(disposable)
    }

    fun showReviewerProfile(reviewer: ReviewerProfile) {
        // The sheet is built only on first use, and profileSheetOpened is reset to null only then.
        if (reviewsFragment.reviewerProfileSheet == null) {
            reviewsFragment.viewModel.profileSheetOpened.value = null
            reviewsFragment.reviewerProfileSheet = ReviewerProfileBottomSheet().apply {
                reviewsActions = reviewsFragment.spoilerListener
            }
        }
        // sheetShown blocks a second show, so on a quick double tap the second call sees true and
        // does nothing.
        if (reviewsFragment.reviewerProfileSheet?.sheetShown != true) {
            reviewsFragment.reviewerProfileSheet?.sheetShown = true
            reviewsFragment.reviewerProfileSheet?.reviewerProfile = reviewer
            // show() throws IllegalStateException once the fragment manager has saved its state;
            // the exception is logged and the flag cleared.
            try {
                // If the sheet has no tag yet, a fixed tag is used.
                reviewsFragment.reviewerProfileSheet?.show(reviewsFragment.childFragmentManager, reviewsFragment.reviewerProfileSheet?.tag ?: "reviewerProfileBottomSheet")
            } catch (e: IllegalStateException) {
                reviewsFragment.reviewerProfileSheet?.sheetShown = false
                e.printStackTrace()
            }
        }
    }
}
