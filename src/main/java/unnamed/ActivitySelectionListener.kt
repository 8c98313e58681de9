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
 * profile). It is also the download quality dialog's link back to the activity that prepared the
 * download: a pick builds the request from the activity's download helper, and closing the dialog
 * releases it.
 */
class ActivitySelectionListener(val mainActivity: MainActivity) : OnTabSelectedListener {
    override fun onTabSelect(tab: MainTab) {
        val tag = when (tab) {
            MainTab.HOME_TAB -> HomeFragment.TAG
            MainTab.FAVORITES_TAB -> FavoritesFragment.TAG
            MainTab.DOWNLOAD_TAB -> DownloadListFragment.TAG
            MainTab.REVIEWS_TAB -> ReviewsFragment.TAG
            MainTab.NEWS_POST -> NewsPostFragment.TAG
            MainTab.MENU_TAB -> ProfileFragment.TAG
        }
        mainActivity.switchFragment(tag)
    }
}
