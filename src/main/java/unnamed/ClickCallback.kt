package unnamed

import android.view.View

/**
 * A click handed on from a dialog button or a streaming request.
 */
interface ClickCallback {
    fun onClick(view: View)
}
