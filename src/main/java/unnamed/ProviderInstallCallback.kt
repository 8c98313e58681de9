/*
 * Reacts to a failed security provider install by showing a dialog, but only when Google Play
 * services reports the error code as user-resolvable. Unresolvable errors and a successful install
 * do nothing. The dialog's title, message and button label come from string resources, and its
 * button listener receives both the activity and the dialog itself.
 */
package unnamed

import android.content.Intent
import com.alrolio.R
import com.alrolio.mainapp.main.MainActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller

class ProviderInstallCallback(val activity: MainActivity) : ProviderInstaller.ProviderInstallListener {
    override fun onProviderInstallFailed(errorCode: Int, intent: Intent?) {
        GoogleApiAvailability.getInstance().apply {
            if (isUserResolvableError(errorCode)) {
                UserNameDialog(activity).apply {
                    setTitle(activity.getString(R.string.install_or_update_google_play_services_title))

                    setMessage(activity.getString(R.string.install_or_update_google_play_services_decs))
                    setButtonLabel(activity.getString(R.string.install_or_update_google_play_services_button_label))
                    listener = DialogButtonClickListener(activity, this)
                    show()
                }
            }
        }

    }

    override fun onProviderInstalled() {
    }
}
