package unnamed

import android.view.View

/**
 * Takes a click and does nothing with it, so a tap on the view does not reach what lies behind it.
 */
class EmptyClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
