/*
 * Handles clicks on the change-password screen in one of two modes fixed at construction: mode 0
 * pops the activity's back stack, and any other mode validates the three password fields and sends
 * a change request. Validation stops silently when the binding is gone or any field is blank, and
 * it shows an error dialog when the new and confirmation passwords differ. A valid request shows a
 * loading dialog and goes through the view model's remote data source. A LiveDataResultObserver
 * observes the result, and the view model keeps that subscription.
 */
package unnamed

import android.view.View
import com.alrolio.R
import com.alrolio.base.api.model.ChangePasswordRequest
import com.alrolio.base.api.model.Error
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.changepassword.ChangePasswordFragment
import io.reactivex.disposables.Disposable
import kotlin.text.isBlank

class ChangePasswordClickListener(
    private val fragment: ChangePasswordFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        val b = fragment
        when (mode) {
            0 -> {
                b.mainActivity?.supportFragmentManager?.popBackStack()
            }
            else -> {
                val currentPass = b.binding?.currentPasswordInput?.text ?: return
                if (currentPass.isBlank()) return

                val newPass = b.binding?.newPasswordInput?.text ?: return
                val confirmPass = b.binding?.confirmPasswordInput?.text ?: return
                if (newPass.isBlank() || confirmPass.isBlank()) return

                val newVal = b.binding?.newPasswordInput?.text.toString()
                val confirmVal = b.binding?.confirmPasswordInput?.text.toString()
                // Comparing the String forms checks the typed characters rather than the editable
                // objects, so "abc" against "abd" shows the error dialog and sends nothing.
                if (newVal != confirmVal) {
                    b.mainActivity?.run {
                        showErrorDialog(Error(null, b.getString(R.string.error_new_password_not_same), null, null))
                    }
                    return
                }

                b.mainActivity?.showLoadingDialog()
                // Throws ClassCastException if the fragment's shared view model is of any other
                // type.
                val viewModel = b.sharedViewModel as MovieListViewModel
                val body = ChangePasswordRequest(
                    b.binding?.currentPasswordInput?.text.toString(),
                    b.binding?.newPasswordInput?.text.toString(),
                )
                val dataSource = viewModel.movieRepository.remoteDataSource
                val result = dataSource.movieApi.userChangePassword(body).retrofitResponseToResult()
                val disposable = RxUtils.checkResult(
                    RxUtils.applySchedulers(dataSource.schedulers, result),
                    "movieApi.userChangePassw\u2026lers.androidMainThread())",
                ).subscribeWith(LiveDataResultObserver(viewModel, 0))
                // The subscription is kept in the view model's disposables collection rather than
                // dropped here.
                viewModel.disposables.add(disposable as Disposable)
            }
        }
    }
}
