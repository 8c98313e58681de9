/*
 * Handles a click on a UserNameDialog button by opening another screen, chosen by the option fixed
 * at construction. Option 0 opens this app's details page in system settings. Option 1 opens the
 * store listing of the Google Play services package. Any other value opens this app's own store
 * listing. Every launch goes through safedkStartActivity, which logs a fixed message first.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.alrolio.mainapp.main.MainActivity
import com.safedk.android.utils.Logger

class DialogButtonClickListener(
    val dialog: UserNameDialog,
    val activity: MainActivity,
    val option : Int
) : DialogClickListener {

    /**
     * The secondary constructor fixes option to 1, so clicks open the Play services listing.
     */
    constructor(activity: MainActivity, dialog: UserNameDialog) : this(dialog, activity, 1)

    override fun onClick(view: View) {
        when (option) {
            0 -> {
                // The dialog is dismissed before the launch, and a failure is only printed, so it
                // stays closed either way.
                dialog.dismiss()
                try {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${activity.packageName}")
                    )
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    safedkStartActivity(activity, intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
                    )
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    safedkStartActivity(activity, intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // In this branch the dialog is dismissed after the launch attempt, not before it.
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
                // The market scheme needs an app that handles it. When none does,
                // ActivityNotFoundException switches to the web store URL for the same package,
                // and other exception types are not caught here.
                try {
                    safedkStartActivity(
                        activity,
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${activity.packageName}")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    safedkStartActivity(
                        activity,
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                        )
                    )
                }
            }
        }
    }

    companion object {
        // Logs the call, then starts the activity; a null intent is ignored
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            // The log call runs before the null check, so a null intent still produces the log
            // line and then starts nothing.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
