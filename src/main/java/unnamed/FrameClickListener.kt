/*
 * Handles a click on one frame item in the store list, and the click type picks what happens. Type
 * 0 puts on a frame: it posts the selected frame id to the server through an Rx chain owned by the
 * activity's view model, then marks the frame as in use right away and redraws the list. Any other
 * type is a purchase: it compares the price with the remaining points and either shows a toast or
 * opens a shared confirm dialog.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.alrolio.R
import com.alrolio.base.api.model.FrameData
import com.alrolio.base.api.model.SelectFrameRequest
import com.alrolio.base.datahandling.retrofitResponseToResult

class FrameClickListener(val adapter: FrameStoreAdapter,val frame:FrameData,val type:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0->{
                adapter.callback?.let {it1->
                    frame.id?.let {
                        val viewModel = it1.activity.viewModel
                        val request = SelectFrameRequest(it.toInt())
                        val dataSource = viewModel.movieRepository.remoteDataSource
                        val selectObservable = dataSource.movieApi.postUserSelectFrame(request).retrofitResponseToResult()
                        // Adding the subscription to the view model's composite disposable ties
                        // its lifetime to that view model.
                        viewModel.compositeDisposable.add(
                            RxUtils.checkResult(
                                RxUtils.applySchedulers(dataSource.schedulers, selectObservable),
                                "movieApi.postUserSelectF\u2026lers.androidMainThread())"
                            ).subscribeWith(StoreResultObserver(viewModel, 2))
                        )
                    }
                }
                // The local state changes without waiting for the server reply: the new frame is
                // flagged, the flag on the old selection is cleared, and the adapter keeps the new
                // frame as its selection.
                frame.isUsing = true
                adapter.selectedFrame?.isUsing = false
                adapter.selectedFrame = frame
                // Two rows change at once (old and new selection), so the whole list is redrawn.
                adapter.notifyDataSetChanged()
            }else->{
            adapter.callback?.run {
                // A missing price counts as 0, so that frame always passes the points check; for
                // example, price 50 with 30 points remaining shows the toast.
                val price=frame.price?.toInt() ?: 0
                val notEnoughPoint = activity.remainingPoints < price
                if (notEnoughPoint) {
                    Toast.makeText(activity.context, activity.getString(R.string.error_not_enough_coin), Toast.LENGTH_SHORT).show()
                } else {
                    // The dialog is built once and stored on the activity; later clicks reuse it.
                    if (activity.contentProvider == null) {
                        activity.contentProvider = ConfirmDialog(activity.requireContext()).apply {
                            positiveText = activity.getString(R.string.buy_button_title)
                        }
                    }
                    // The listener and message are set again on every click so that the reused
                    // dialog acts on the frame just clicked.
                    activity.contentProvider?.listener =
                        SwitchedDialogAction(activity, frame, 5)
                    // When the frame has no name, the text "this frame" fills the message
                    // placeholder.
                    activity.contentProvider?.message =
                        activity.getString(
                            R.string.by_frame_confirm_description,
                            frame.name ?: "this frame"
                        )
                    activity.contentProvider?.show()
                }
            }
        }
        }
    }
}
