/*
 * Handles a dialog click in one of two modes. Mode 0 dismisses the target as a UserNameDialog. Any
 * other mode treats the target as a NewsPostDetailFragment, dismisses its helper and opens the
 * edit-profile screen with animation. A target of the wrong type throws ClassCastException.
 */
package unnamed

import android.view.View
import com.alrolio.mainapp.main.editprofile.EditProfileFragment
import com.alrolio.mainapp.main.newspost.detail.NewsPostDetailFragment

class ContextMenuDismissListener(val target: View.OnCreateContextMenuListener, val mode: Int) : DialogClickListener {

    override fun onClick(view: View) {
        when (mode) {
            MODE_USER_NAME_DIALOG -> {
                (target as UserNameDialog).dismiss()
            }
            else -> {
                (target as NewsPostDetailFragment).also {
                    it.helper?.dismiss()
                    it.mainActivity?.switchFragment(
                        EditProfileFragment.TAG,
                        null,
                        true
                    )
                }
            }
        }
    }

    companion object {
        private const val MODE_USER_NAME_DIALOG = 0
    }
}
