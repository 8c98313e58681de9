/*
 * Handles a change-password request's result for the fragment: kind 0 expects a success response,
 * any other kind expects an error, and both first dismiss the loading dialog.
 */
package unnamed

import com.alrolio.R
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.mainapp.main.changepassword.ChangePasswordFragment

class ChangePasswordResultHandler(private val fragment: ChangePasswordFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val value = result as SuccessResponse
                fragment.mainActivity?.dismissLoadingDialog()
                // success is nullable; only true opens the success dialog, so null or false just
                // closes the loader.
                if (value.success == true) {
                    showChangePasswordSuccessDialog()
                }
            }

            else -> {
                val error = result as Error?
                fragment.mainActivity?.dismissLoadingDialog()
                // A null error closes the loader without showing any message.
                if (error != null) {
                    fragment.mainActivity?.showErrorDialog(error)
                }
            }
        }

    }

    private fun showChangePasswordSuccessDialog() {
        val dialog = UserNameDialog(fragment.requireContext())
        dialog.setTitle(fragment.getString(R.string.success_title))
        dialog.setMessage(fragment.getString(R.string.change_password_success))
        dialog.setButtonLabel(fragment.getString(R.string.ok))
        dialog.setCancelable(false)
        // The dialog's button goes to ActionHandler with mode 2, this dialog and the fragment.
        dialog.listener = ActionHandler(2, dialog, fragment)
        dialog.show()
    }
}
