/*
 * On each selection, writes the follow state on an io thread through FollowDataSubscriber, with
 * kind 0 to follow and 1 to unfollow. The subscription joins the view model's disposables.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.alrolio.mainapp.main.detail.DetailFragment
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The follow spinner of the detail screen: "Following" (position 0) records the movie as
 * followed, "Unfollow" removes the record.
 */
class SpinnerSelectionListener(val fragment: DetailFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val viewModel = fragment.viewModel
        // Nothing is written until movieDetail holds a movie with an id.
        val movieId = viewModel.movieDetail.value?.id ?: return
        val follow = position == 0
        // A failed write is only printed, and the spinner keeps the chosen position.
        val disposable = Observable.create(
            FollowDataSubscriber(viewModel.db, FollowData(movieId.toLong(), follow), if (follow) 0 else 1)
        ).subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
        viewModel.disposables.add(disposable)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
