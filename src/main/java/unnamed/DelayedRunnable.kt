package unnamed

import android.view.View
import com.alrolio.mainapp.main.detail.DetailFragment

/**
 * The detail screen's timed tasks: kinds 0 and 3 save the watch position while playing, kind 1
 * hides the skip-intro button once its time is over, kind 2 checks the skip-intro button again.
 */
class DelayedRunnable(val fragment: DetailFragment, val kind: Int) : Runnable {
    override fun run() {
        if (fragment.isDetached || fragment.viewDestroyed) return
        when (kind) {
            1 -> fragment.binding?.skipIntroButton?.visibility = View.GONE
            2 -> fragment.updateSkipIntroVisibility()
            else -> fragment.savePlaybackState()
        }
    }
}
