package unnamed

import com.alrolio.base.api.model.UserFavoriteCategory
import com.alrolio.mainapp.main.home.HomeFragment

/**
 * Home's highlight banner timer: HomeFragmentObserver2 posts it 60 seconds after a movie is
 * featured, and it loads the random category row again (loadCategoryRows), whose result features
 * the next movie. The pending run is dropped with the view (handler.removeCallbacksAndMessages).
 */
class SectionListener(val fragment: HomeFragment, val kind: Int) : Runnable {
    override fun run() {
        val playLists = fragment.homeViewModel.playListDeleteState.value as List<UserFavoriteCategory>? ?: ArrayList()
        fragment.loadCategoryRows(playLists)
    }
}
