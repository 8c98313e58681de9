/*
 * Click handler for the edit-profile screen whose constructor mode picks the action: 0 pops the
 * back stack, 1 copies the shown user ID to the clipboard, 2 submits profile changes, and any
 * other value opens a delete-account confirmation. Mode 2 reads the form fields through the
 * fragment's binding and compares them with the stored user info. Only if they differ does it
 * build an Rx request on the remote data source, and the subscription is kept in the edit view
 * model's disposables.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.alrolio.R
import com.alrolio.base.api.model.SetUserNameRequest
import com.alrolio.base.api.model.UserUpdateProfileRequest
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.editprofile.EditProfileFragment

class EditProfileClickListener(val fragment: EditProfileFragment, val mode: Int):
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.mainActivity?.supportFragmentManager?.popBackStack()
            }

            1 -> {
                // The clipboard service comes from the fragment's context; with no attached
                // context the cast yields null, and nothing is copied or shown.
                val myClipboard = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (myClipboard != null) {
                    val clip = ClipData.newPlainText("ID", fragment.binding?.tvUserId?.text)
                    myClipboard.setPrimaryClip(clip)
                    Toast.makeText(fragment.context, "ID Copied to Clipboard!", Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {
                if (fragment.viewModel.isLoggedIn()) {
                    // Logged-in users must have non-blank username and password fields; the email
                    // field is not checked for blankness.
                    if (!fragment.binding?.edtUsername?.text.isNullOrBlank() && !fragment.binding?.edtPassword?.text.isNullOrBlank()) {
                        val username = fragment.viewModel.userInfo.value?.username ?: ""
                        val email = fragment.viewModel.userInfo.value?.email ?: ""
                        // A request is sent only when the username or the email differs from the
                        // stored value; if both fields equal the stored ones, nothing is sent even
                        // when a password was typed.
                        if (fragment.binding?.edtUsername?.text.toString() != username || fragment.binding?.edtEmail?.text.toString() != email) {
                            fragment.mainActivity?.showLoadingDialog()
                            val editViewModel = fragment.editViewModel
                            val request = UserUpdateProfileRequest(
                                fragment.binding?.edtUsername?.text.toString(),
                                fragment.binding?.edtEmail?.text.toString(),
                                fragment.binding?.edtPassword?.text.toString()
                            )
                            val dataSource = editViewModel.movieRepository.remoteDataSource
                            // The data source's schedulers are applied to the converted Retrofit
                            // response, the result is checked, and a ViewModelObserver tagged 0
                            // subscribes; the guest path differs only in request type and tag.
                            val disposable = RxUtils.checkResult(
                                RxUtils.applySchedulers(
                                    dataSource.schedulers,
                                    dataSource.movieApi.userUpdateProfile(request).retrofitResponseToResult()
                                ),
                                "movieApi.userUpdateProfi\u2026lers.androidMainThread())"
                            ).subscribeWith(ViewModelObserver(editViewModel, 0))
                            // Adding the subscription to the CompositeDisposable lets it be
                            // disposed together with the view model's other subscriptions.
                            editViewModel.compositeDisposable.add(disposable)
                        }
                    }
                } else {
                    // Guest path: only a non-blank username that differs from the stored one
                    // triggers a SetUserNameRequest.
                    if (!fragment.binding?.edtUsername?.text.isNullOrBlank()) {
                        val username = fragment.viewModel.userInfo.value?.username ?: ""
                        if (fragment.binding?.edtUsername?.text.toString() != username) {
                            fragment.mainActivity?.showLoadingDialog()
                            val editViewModel = fragment.editViewModel
                            val request = SetUserNameRequest(
                                fragment.binding?.edtUsername?.text.toString()
                            )
                            val dataSource = editViewModel.movieRepository.remoteDataSource
                            val disposable = RxUtils.checkResult(
                                RxUtils.applySchedulers(
                                    dataSource.schedulers,
                                    dataSource.movieApi.setUserName(request).retrofitResponseToResult()
                                ),
                                "movieApi.setUserName(req\u2026lers.androidMainThread())"
                            ).subscribeWith(ViewModelObserver(editViewModel, 2))
                            editViewModel.compositeDisposable.add(disposable)
                        }
                    }
                }
            }

            else -> {
                val dialog = ConfirmDialog(fragment.requireContext())
                dialog.title = fragment.getString(R.string.delete_account_confirm_title)
                dialog.positiveText = fragment.getString(R.string.delete_account_label)
                dialog.message = fragment.getString(R.string.delete_account_confirm_desc)
                // The dialog's listener is a SwitchedDialogAction with mode 4; nothing else
                // happens here until that listener runs.
                dialog.listener = SwitchedDialogAction(dialog, fragment, 4)
                dialog.show()
            }
        }
    }
}
