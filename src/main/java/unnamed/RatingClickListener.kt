/*
 * A click listener whose kind chooses one of two actions on three untyped fields, which are cast
 * only when a click arrives. For kind 0 it dismisses the fragment's pending dialog, turns the
 * rating bar value into an integer vote, posts it for the current movie and shows a success toast.
 * Any other kind passes the fields and the clicked view to s1.T.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatRatingBar
import com.alrolio.R
import com.alrolio.base.api.model.VoteRequest
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.detail.DetailFragment
import com.applovin.impl.s1
import com.applovin.impl.sdk.j

class RatingClickListener(
    val target: Any,
    val host: KeyEvent.Callback,
    val payload: Any,
    // kind: 0 = submit of the rating dialog in DetailFragment, otherwise an AppLovin view click
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> { // rating dialog submit in DetailFragment
                // These casts throw ClassCastException if the listener was built with other types
                // for kind 0.
                val fragment = target as DetailFragment
                val ratingBar = host as AppCompatRatingBar
                val dialog = payload as Dialog

                fragment.pendingDialog?.dismiss()

                // Doubles the star rating, and toInt drops any fraction, so 3.5 stars gives 7. A
                // rating of 0 ends the click after the dismiss, with no request and no toast.
                val ratingValue = (ratingBar.rating * 2).toInt()
                if (ratingValue == 0) return

                // Falls back to the literal device_id when the dialog has no context.
                val deviceId = dialog.context?.let { ViewUtils.getDeviceId(it) } ?: "device_id"

                fragment.viewModel.let { viewModel ->
                    val movieId = viewModel.movieDetail.value?.id?.toInt()
                    // Without a movie id no vote is sent, but the toast below is still shown.
                    if (movieId != null) {
                        val voteRequest = VoteRequest(ratingValue, deviceId)
                        val remoteDataSource = viewModel.movieRepository.remoteDataSource
                        val result = remoteDataSource.movieApi.postRateMovie(movieId, voteRequest)
                            .retrofitResponseToResult()
                        // The vote result goes to the observer with code 14, and the subscription
                        // joins the view model's disposables.
                        RxUtils.checkResult(
                            RxUtils.applySchedulers(remoteDataSource.schedulers, result),
                            "movieApi.postRateMovie(m\u2026lers.androidMainThread())"
                        )
                            .subscribeWith(DetailResultObserver(viewModel, 14))
                            .also { viewModel.disposables.add(it) }
                    }
                }

                // Uses anime when the detail or its name is missing.
                val movieName = fragment.viewModel.movieDetail.value?.movieName ?: "anime"
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.toast_rate_success, movieName),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                s1.T(
                    target as s1,
                    host as Activity,
                    payload as j,
                    view,
                )
            }
        }
    }
}
