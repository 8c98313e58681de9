/*
 * One listener class serves many profile-screen buttons, and action picks the behavior. The
 * actions close the screen, show a logout confirmation or a subtitle color dialog, reset that
 * color, open external pages, or switch the main activity to other fragments. Dialogs and the
 * browser sheet are created on first use and cached on the fragment or activity, so repeated taps
 * reuse one instance. Links open through startFragmentActivity, and any code outside 0–15 falls
 * through to the change-password screen.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alrolio.R
import com.alrolio.mainapp.main.bottomsheet.BrowserBottomSheet
import com.alrolio.mainapp.main.changepassword.ChangePasswordFragment
import com.alrolio.mainapp.main.dmca.DMCAFragment
import com.alrolio.mainapp.main.editprofile.EditProfileFragment
import com.alrolio.mainapp.main.forgotpassword.ForgotPasswordFragment
import com.alrolio.mainapp.main.login.LoginFragment
import com.alrolio.mainapp.main.privacypolicy.PrivacyPolicyFragment
import com.alrolio.mainapp.main.profile.ProfileFragment
import com.alrolio.mainapp.main.store.StoreFragment
import com.safedk.android.utils.Logger

class ProfileMenuClickListener(
    private val fragment: ProfileFragment, private val action: Int
) : View.OnClickListener {

    /**
     * Branches reach the activity through fragment.mainActivity with safe calls, so when it is
     * null those branches do nothing.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Close the profile screen
            0 -> fragment.mainActivity?.supportFragmentManager?.popBackStack()
            // Confirm logout
            1 -> {
                // The dialog is built once and kept in fragment.navigator. Its listener is an
                // ActionDispatcher with code 4.
                if (fragment.navigator == null) {
                    fragment.navigator = ConfirmDialog(fragment.requireContext()).apply {
                        message = fragment.getString(R.string.logout_description)
                        listener = ActionDispatcher(fragment, 4)
                    }
                }
                fragment.navigator?.show()
            }
            // Pick the subtitle background color
            2 -> {
                if (fragment.preferences == null) {
                    fragment.preferences = SubtitleColorDialog(fragment.requireContext()).apply {
                        title = context.getString(R.string.subtitle_settings_bg_color_title)
                        initialColor = context.getColor(R.color.white)
                        listener = fragment.viewListener
                    }
                }
                // The color and title are set again on every show, overwriting the values given at
                // creation, so the dialog opens at the saved color, or 0 when none is stored.
                fragment.preferences?.apply {
                    initialColor = fragment.viewModel.appPreferences.sharedPreferences.getInt("subtitle_bg_color_key", 0)
                    title = fragment.getString(R.string.subtitle_settings_bg_color_title)
                }
                fragment.preferences?.show()
            }
            // Reset the subtitle background color
            3 -> {
                // Writes 0, the same default that action 2 reads, and paints the swatch with color
                // 0, which is fully transparent.
                fragment.viewModel.appPreferences.sharedPreferences.edit().putInt("subtitle_bg_color_key", 0).apply()
                fragment.binding?.vBackgroundColor?.setBackgroundColor(0)
            }
            4 -> {
                // The intent carries FLAG_ACTIVITY_NEW_TASK. When no app can handle the link, the
                // ActivityNotFoundException is printed and the tap has no other effect.
                try {
                    val uri = Uri.parse("http://m.me/example.page")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startFragmentActivity(fragment, intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            5 -> {
                try {
                    val uri = Uri.parse("https://www.facebook.com/groups/examplegroup")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startFragmentActivity(fragment, intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            6 -> fragment.mainActivity?.switchFragment(
                DMCAFragment.TAG, null, true
            )
            7 -> fragment.mainActivity?.switchFragment(
                PrivacyPolicyFragment.TAG, null, true
            )
            8 -> {
                // The link comes from the current country restriction. If that value or its buyUrl
                // is null, the tap does nothing. Because the URL is not fixed, every exception is
                // caught.
                fragment.viewModel.countryRestriction.value?.buyUrl?.let { url ->
                    try {
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startFragmentActivity(fragment, intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Open the subscription page in the browser bottom sheet
            9 -> {
                val activity = fragment.mainActivity
                if (activity != null) {
                    // The sheet lives on the activity, so it is shared with any other code that
                    // uses activity.browserBottomSheet.
                    if (activity.browserBottomSheet == null) {
                        activity.browserBottomSheet = BrowserBottomSheet()
                    }
                    val sheet = activity.browserBottomSheet
                    // dismissed is set before show(), so a second tap while the sheet is opening
                    // does not show it again.
                    if (sheet == null || !sheet.dismissed) {
                        sheet?.dismissed = true
                        sheet?.url = "https://store.example/subscription"
                        try {
                            activity.browserBottomSheet?.show(
                                activity.supportFragmentManager,
                                activity.browserBottomSheet?.tag ?: "browserBottomSheet"
                            )
                        } catch (e: IllegalStateException) {
                            // Resetting the flag after a failed show lets a later tap try again
                            // instead of being blocked.
                            sheet?.dismissed = false
                            e.printStackTrace()
                        }
                    }
                }
            }
            10 -> {
                // Same flow as action 8, but with cinemaDownloadUrl.
                fragment.viewModel.countryRestriction.value?.cinemaDownloadUrl?.let { url ->
                    try {
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startFragmentActivity(fragment, intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            11 -> fragment.mainActivity?.switchFragment(
                StoreFragment.TAG, null, true
            )
            12 -> fragment.mainActivity?.switchFragment(
                EditProfileFragment.TAG, null, true
            )
            13 -> fragment.mainActivity?.switchFragment(
                ForgotPasswordFragment.TAG, null, true
            )
            14 -> {
                // Actions 14 and 15 differ only in the "login_type" argument, register or login.
                // Both pass a prepared LoginFragment, while the other switches pass null.
                val args = Bundle().apply {
                    putString("login_type", "type_register")
                }
                val loginFragment = LoginFragment().apply { arguments = args }
                fragment.mainActivity?.switchFragment(LoginFragment.TAG, loginFragment, true)
            }
            15 -> {
                val args = Bundle().apply {
                    putString("login_type", "type_login")
                }
                val loginFragment = LoginFragment().apply { arguments = args }
                fragment.mainActivity?.switchFragment(LoginFragment.TAG, loginFragment, true)
            }
            else -> fragment.mainActivity?.switchFragment(ChangePasswordFragment.TAG, null, true)
        }
    }

    companion object {

        /**
         * A shared helper for the link actions. It logs the call, ignores a null intent and starts
         * the activity from the fragment, so the fragment must be attached.
         */
        fun startFragmentActivity(fragment: Fragment, i: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (i == null) return
            fragment.startActivity(i)
        }
    }
}
