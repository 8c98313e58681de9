/*
 * Forwards a click to the dialog's listener: a position equal to View.VISIBLE runs the action,
 * anything else dismisses.
 */
package unnamed

import android.view.View

class ButtonClickListener(
    private val owner: ConfirmDialog,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (position) {
            View.VISIBLE -> owner.listener?.runAction()
            else -> owner.listener?.dismissDialog()
        }
    }
}
