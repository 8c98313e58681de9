/*
 * Handles the results of the edit-profile screen, choosing a branch by the kind fixed at
 * construction. Every branch casts the untyped value to the type it expects. Every branch except
 * kind 0 and the last one first dismisses the loading dialog on the fragment's activity, then
 * reacts only to a usable result.
 */
package unnamed

import com.alrolio.R
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.api.model.UserInfo
import com.alrolio.mainapp.main.editprofile.EditProfileFragment

class EditProfileCallback(
    private val fragment: EditProfileFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 fills the profile fields from a UserInfo. A null value does nothing, and each
            // field is skipped if the fragment's binding is already gone.
            0 -> (value as UserInfo?)?.let { userInfo ->
                fragment.binding?.tvUserId?.text = userInfo.userId?.toString().orEmpty()
                fragment.binding?.accountNameText?.text = userInfo.accountName.orEmpty()
                fragment.binding?.edtUsername?.setText(userInfo.username.orEmpty())
                fragment.binding?.edtEmail?.setText(userInfo.email.orEmpty())
            }
            // Kind 1 is an updated UserInfo. It is posted to the view model before the success
            // dialog, and a null result only closes the loading dialog.
            1 -> {
                val userInfo = value as UserInfo?
                fragment.mainActivity?.dismissLoadingDialog()
                if (userInfo != null) {
                    fragment.viewModel.userInfo.postValue(userInfo)
                    EditProfileFragment.showSuccessDialog(fragment)
                }
            }
            // Kind 2 reloads user info for this device's id instead of using the response body,
            // and only when success is exactly true.
            2 -> {
                val successResponse = value as SuccessResponse
                fragment.mainActivity?.dismissLoadingDialog()
                if (successResponse.success == true) {
                    fragment.viewModel.fetchUserInfo(ViewUtils.getDeviceId(fragment.requireContext()))
                    EditProfileFragment.showSuccessDialog(fragment)
                }
            }
            // Kind 3 shows the server error, or only closes the loading dialog when none came.
            3 -> {
                val error = value as com.alrolio.base.api.model.Error?
                fragment.mainActivity?.dismissLoadingDialog()
                if (error != null) {
                    fragment.mainActivity?.showErrorDialog(error)
                }
            }
            else -> if ((value as Boolean?) == true) {
                val dialog = UserNameDialog(fragment.requireContext()).apply {
                    setTitle(fragment.getString(R.string.delete_account_confirm_title))
                    setMessage(fragment.getString(R.string.delete_account_submitted_desc))
                    setButtonLabel(fragment.getString(R.string.ok))
                    listener = ContextMenuDismissListener(this, 0)
                }
                dialog.show()
            }
        }
    }
}
