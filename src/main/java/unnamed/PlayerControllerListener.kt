package unnamed

import com.alrolio.mainapp.main.detail.DetailFragment
import com.google.android.exoplayer2.ui.PlayerControlView

/**
 * The skip-intro button shows only while the player's controls are hidden, so it is checked
 * again whenever they appear or go.
 */
class PlayerControllerListener(val fragment: DetailFragment) : PlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {
        fragment.updateSkipIntroVisibility()
    }
}
