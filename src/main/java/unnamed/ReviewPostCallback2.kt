/*
 * One callback serves several observers of CreateReviewPostFragment, with caseIndex picking the
 * behaviour. Case 0 shows the coin cost of posting and the user's balance, case 1 shows the result
 * of a movie check, and case 2 shows a check error. Case 3 refreshes user info and leaves the
 * screen after a successful post, and any other index shows an error dialog. The argument is cast
 * to the type each case expects, so caseIndex must match the data it observes.
 */
package unnamed

import com.alrolio.base.api.model.CheckMovieResponse
import com.alrolio.base.api.model.CoinConfigData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.api.model.UserInfo
import com.alrolio.mainapp.main.createreviewpost.CreateReviewPostFragment
import androidx.core.content.ContextCompat

class ReviewPostCallback2(
    val fragment: CreateReviewPostFragment,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val userInfo = p1 as UserInfo?
                CreateReviewPostFragment.Companion
                // The cost comes from movieFavorite cast to CoinConfigData and falls back to 1000
                // when the config or its postReview is null.
                val coinConfig = (fragment.mainViewModel as MovieViewModel).movieFavorite.value as CoinConfigData?
                val postReviewCost = coinConfig?.postReview ?: 1000
                val coins = userInfo?.coins ?: 0
                // reviewLength receives the coin balance, which is 0 when there is no user info.
                fragment.reviewLength = coins
                // For example, a cost of 1000 and 250 coins gives "...spend <b>1000
                // coins</b>...balance is <b>250</b>", which is rendered as HTML.
                val txt = "You need to spend <b>" + postReviewCost + " coins</b> to be able to post review." +
                    "<br>Your current coin balance is <b>" + coins + "</b>"
                fragment.binding?.tvCoins?.text = ViewUtils.fromHtml(txt)
            }
            1 -> {
                val checkMovieResponse = p1 as CheckMovieResponse?
                fragment.binding?.searchLoading?.let(ViewUtils::hide)
                // The loading indicator is hidden before the null check, so it stops even when no
                // response arrives.
                if (checkMovieResponse == null) return
                // A null valid flag counts as invalid.
                val isValid = checkMovieResponse.valid == true
                if (isValid) {
                    fragment.binding?.tvSearchAnimeError?.let(ViewUtils::hide)
                    fragment.binding?.tvSearchDesc?.let(ViewUtils::hide)
                    fragment.binding?.clSearchResult?.let(ViewUtils::show)
                    fragment.binding?.tvSearchTitle?.text = checkMovieResponse.movie?.movieName ?: ""
                    // The thumbnail loads only when both a URL and the image view exist. The same
                    // placeholder drawable is used while loading and on failure.
                    checkMovieResponse.movie?.thumbnail?.let { url ->
                        fragment.binding?.ivThumbnail?.let {
                            com.bumptech.glide.Glide.with(fragment.requireContext())
                                .load(url)
                                .placeholder(ContextCompat.getDrawable(fragment.requireContext(), com.alrolio.R.drawable.placeholder_vertical))
                                .error(ContextCompat.getDrawable(fragment.requireContext(), com.alrolio.R.drawable.placeholder_vertical))
                                .into(it)
                        }
                    }
                    // animeId becomes -1 when the movie or its id is missing, and the submit
                    // button is then re-evaluated.
                    fragment.animeId = checkMovieResponse.movie?.id ?: -1
                    fragment.updateSubmitButton()
                } else {
                    // On an invalid result the message is shown, or empty text if there is none.
                    // animeId keeps its previous value.
                    fragment.binding?.tvSearchAnimeError?.let {
                        it.text = checkMovieResponse.invalidMessage ?: ""
                        ViewUtils.show(it)
                    }
                    fragment.binding?.tvSearchDesc?.let(ViewUtils::show)
                    fragment.binding?.clSearchResult?.let(ViewUtils::hide)
                }
            }
            2 -> {
                val errItem = p1 as Error?
                fragment.binding?.searchLoading?.let(ViewUtils::hide)
                fragment.binding?.tvSearchDesc?.let(ViewUtils::show)
                fragment.binding?.clSearchResult?.let(ViewUtils::hide)
                // The error text changes only when both the error and its message are non-null;
                // otherwise the old text is shown.
                if (errItem != null) {
                    errItem.message?.let {
                        fragment.binding?.tvSearchAnimeError?.text = it
                        fragment.binding?.tvSearchAnimeError?.let(ViewUtils::show)
                    }
                }
            }
            3 -> {
                // A null response leaves the screen open and refreshes nothing.
                val resp = p1 as SuccessResponse?
                if (resp != null) {
                    CreateReviewPostFragment.Companion
                    (fragment.mainViewModel as MovieViewModel).fetchUserInfo(
                        ViewUtils.getDeviceId(fragment.requireContext())
                    )
                    // The user-info refresh is requested with the device id before this fragment
                    // is popped.
                    fragment.mainActivity?.supportFragmentManager?.popBackStack()
                }
            }
            else -> {
                // Any non-null value is cast to Error, so a value of another type throws
                // ClassCastException.
                p1?.let { fragment.mainActivity?.showErrorDialog(it as Error) }
            }
        }
    }
}
