/*
 * Handles clicks on the login screen, with the action code passed at construction choosing the
 * behaviour. Action 0 pops the back stack, 1 sends a login request, and any other value sends a
 * registration request. Both requests read their text from the fragment's binding and show the
 * activity's loading dialog first. Each request is then wrapped through RxUtils and MiscUtils into
 * a ConfigResultObserver. That observer is added to the view model's composite disposable so that
 * it is tied to the view model's lifetime.
 */
package unnamed

import android.view.View
import com.alrolio.R
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.LoginRequest
import com.alrolio.base.api.model.RegisterRequest
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.login.LoginFragment

class LoginFragmentClickListener(private val fragment: LoginFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Any value other than 0 or 1 falls to the registration branch, so an unexpected code
        // still registers.
        when (action) {
            0 -> {
                fragment.mainActivity?.supportFragmentManager?.popBackStack()
            }
            1 -> {
                // When the binding is null the text is null, so this check also returns.
                // Whitespace-only input is treated as blank, and the click is ignored silently
                // with no error shown.
                if (fragment.binding?.accountNameInput?.text.isNullOrBlank() ||
                    fragment.binding?.passwordInput?.text.isNullOrBlank()
                ) {
                    return
                }

                fragment.mainActivity?.showLoadingDialog()

                val viewModel = fragment.viewModel
                val login = LoginRequest(
                    fragment.binding?.accountNameInput?.text.toString(),
                    fragment.binding?.passwordInput?.text.toString()
                )

                val remoteSource = viewModel.movieRepository.remoteDataSource
                // The request is built first and then passed through the remote source's
                // schedulers and result check before anyone subscribes.
                val result = remoteSource.movieApi.userLogin(login).retrofitResponseToResult()
                // The result is cast to ConfigResultObserver, so the call must return that type or
                // the click throws ClassCastException.
                val observer = MiscUtils.subscribeHostObserver(
                    viewModel,
                    10,
                    RxUtils.checkResult(
                        RxUtils.applySchedulers(remoteSource.schedulers, result),
                        "movieApi.userLogin(login\u2026lers.androidMainThread())"
                    ),
                    "movieRepository.userLogi\u2026ribeWith(LoginObserver())"
                ) as ConfigResultObserver
                // Adding the observer to the composite means clearing the view model's disposables
                // also disposes this request.
                viewModel.compositeDisposable.add(observer)
            }
            else -> {
                // The confirmation field is not part of this check. An empty confirmation with a
                // filled password therefore fails the equality test below and shows the error
                // dialog.
                if (fragment.binding?.accountNameInput?.text.isNullOrBlank() ||
                    fragment.binding?.passwordInput?.text.isNullOrBlank() ||
                    fragment.binding?.emailInput?.text.isNullOrBlank()
                ) {
                    return
                }

                val password = fragment.binding?.passwordInput?.text.toString()
                val confirmPassword = fragment.binding?.confirmPasswordInput?.text.toString()

                // The comparison is exact, so passwords that differ only in case or in trailing
                // spaces are rejected.
                if (password != confirmPassword) {
                    // Show error dialog.
                    fragment.mainActivity?.showErrorDialog(
                        Error(
                            null,
                            fragment.getString(R.string.error_password_not_same),
                            null,
                            null
                        )
                    )
                } else {
                    // Show loading dialog.
                    fragment.mainActivity?.showLoadingDialog()

                    val viewModel = fragment.viewModel
                    // The arguments go in the order email, account name, password, which must
                    // match RegisterRequest's parameter order.
                    val register = RegisterRequest(
                        fragment.binding?.emailInput?.text.toString(),
                        fragment.binding?.accountNameInput?.text.toString(),
                        fragment.binding?.passwordInput?.text.toString()
                    )

                    val remoteSource = viewModel.movieRepository.remoteDataSource
                    val result = remoteSource.movieApi.userRegister(register).retrofitResponseToResult()
                    val observer = MiscUtils.subscribeHostObserver(
                        viewModel,
                        10,
                        RxUtils.checkResult(
                            RxUtils.applySchedulers(remoteSource.schedulers, result),
                            "movieApi.userRegister(re\u2026lers.androidMainThread())"
                        ),
                        "movieRepository.userRegi\u2026ribeWith(LoginObserver())"
                    ) as ConfigResultObserver
                    // This mirrors the login branch. Only the API call and the request type
                    // differ.
                    viewModel.compositeDisposable.add(observer)
                }
            }
        }
    }
}
