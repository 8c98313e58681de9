package unnamed

import android.view.View

/**
 * Takes the taps on an overlay or header container (Home and Filter) so they do not reach the
 * views beneath; kind is the container's slot and no tap does anything.
 */
class ClickAction(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
