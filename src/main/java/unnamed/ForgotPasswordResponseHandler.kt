/*
 * Handles the result of a forgot-password request, with the branchIndex given at construction
 * choosing the behaviour. Branch 0 casts the result to SuccessResponse, closes the loading dialog
 * and, only when success is true, shows a non-cancelable confirmation dialog. Any other branch
 * treats the result as a nullable Error and shows it in the activity's error dialog.
 */
package unnamed

import android.view.Gravity
import com.alrolio.R
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.mainapp.main.forgotpassword.ForgotPasswordFragment

class ForgotPasswordResponseHandler(val fragment: ForgotPasswordFragment, val branchIndex: Int) : Function1<Any?, Unit> {
    override operator fun invoke(result: Any?) {
        when (branchIndex) {
            0 -> {
                val response = result as SuccessResponse
                fragment.mainActivity?.dismissLoadingDialog()
                // A false or null success closes the loading dialog but shows nothing else.
                if (response.success == true) {
                    val dialogBuilder = UserNameDialog(fragment.requireContext())
                    dialogBuilder.setTitle(fragment.getString(R.string.success_title))
                    dialogBuilder.setMessage(fragment.getString(R.string.reset_password_success_desc))
                    dialogBuilder.gravity = Gravity.START
                    dialogBuilder.setButtonLabel(fragment.getString(R.string.ok))
                    dialogBuilder.setCancelable(false)
                    dialogBuilder.listener = ActionHandler(4, dialogBuilder, fragment)
                    dialogBuilder.show()
                }
            }

            else -> {
                val error = result as Error?
                fragment.mainActivity?.dismissLoadingDialog()
                error?.let { fragment.mainActivity?.showErrorDialog(it) }
            }
        }
    }
}
