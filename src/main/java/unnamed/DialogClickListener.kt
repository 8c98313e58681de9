package unnamed

import android.view.View

/**
 * What the button of a one-button dialog (UserNameDialog) does.
 */
interface DialogClickListener {
    fun onClick(view: View)
}
