package unnamed

import com.alrolio.mainapp.main.splash.SplashFragment

/**
 * A step a fragment posts for later. Kind 2: the splash has been shown long enough, so MainActivity
 * opens the home screen.
 */
class FragmentRunnable(val fragment: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (fragment as SplashFragment).mainActivity?.selectHomeTab()
        }
    }
}
