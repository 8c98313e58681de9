package unnamed

import android.animation.LayoutTransition
import android.view.ViewGroup

/**
 * Layout set-up shared by screens: the store's root and content layouts animate their changes,
 * such as a tab showing the other grid.
 */
object CommonUtils {

    fun setupRootLayout(root: ViewGroup) {
        root.layoutTransition = LayoutTransition()
    }

    fun setupContentLayout(content: ViewGroup) {
        content.layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
    }
}
