package unnamed

import com.alrolio.mainapp.main.profile.ProfileFragment

/**
 * The profile's observer callback; kind names the state: 0 favourite categories, 1 ad config,
 * 2 user info, 3 the user-info error. User info closes the loading dialog (sign-out shows it)
 * and updates the sign-in and premium rows to the login state; the error closes the dialog too.
 */
class ProfileStateCallback(val fragment: ProfileFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                fragment.mainActivity?.dismissLoadingDialog()
                fragment.updateVisibility()
            }
            3 -> fragment.mainActivity?.dismissLoadingDialog()
            // The profile shows nothing for the other states.
            else -> {}
        }
    }
}
