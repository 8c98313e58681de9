package unnamed

import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.download.DownloadListFragment
import com.alrolio.mainapp.main.favorites.FavoritesFragment
import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.newspost.NewsPostFragment
import com.alrolio.mainapp.main.profile.ProfileFragment
import com.alrolio.mainapp.main.reviews.ReviewsFragment

/**
 * MainActivity's bottom navigation listener: each tab switches to its screen (the menu tab is the
 * profile).
 */
class ActivitySelectionListener(val activity: MainActivity) : OnTabSelectedListener {
    override fun onTabSelect(tab: MainTab) {
        val tag = when (tab) {
            MainTab.HOME_TAB -> HomeFragment.TAG
            MainTab.FAVORITES_TAB -> FavoritesFragment.TAG
            MainTab.DOWNLOAD_TAB -> DownloadListFragment.TAG
            MainTab.REVIEWS_TAB -> ReviewsFragment.TAG
            MainTab.NEWS_POST -> NewsPostFragment.TAG
            MainTab.MENU_TAB -> ProfileFragment.TAG
        }
        activity.switchFragment(tag)
    }
}
