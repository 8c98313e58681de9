package unnamed

import android.view.View
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.MovieData
import com.alrolio.mainapp.main.home.HomeFragment
import com.ironsource.mediationsdk.IronSourceBannerLayout

/**
 * The listener of one Home row (CategoryAdapter). A tap opens the movie's preview sheet; the next
 * page is fetched with the row's own type, movie type and category and delivered to the same
 * observer kind as its first page (see HomeFragment.loadAllSections and setupFavoriteRows):
 * kinds 3 to 7 are the rows of section1Adapter to section5Adapter, 1 and 2 section6Adapter and
 * section7Adapter, 8, 9 and 0 the three favourite rows.
 * As the listener of Home's two ad controllers (pageClickListener 1, pageScrollListener 0) it puts
 * the loaded ad into the top (1) or bottom (0) ad layout.
 */
class SectionClickListener(val fragment: HomeFragment, val kind: Int) : MovieDataListener, NativeAdContainer {

    override fun show(adView: View) {
        val layout = (if (kind == 1) fragment.binding?.topLayout else fragment.binding?.bottomLayout) ?: return
        layout.removeAllViews()
        layout.addView(adView)
    }

    override fun showBanner(banner: IronSourceBannerLayout) = show(banner)

    override fun onMovieLoaded(response: ItemMovieData) {
        fragment.mainActivity?.showMovieDetailSheet(response)
    }

    override fun onStatusChanged(status: Int) {
        val f = fragment
        val all = MovieData.Companion.MovieType.ALL.type
        f.getMovieViewModel().apply {
            when (kind) {
                3 -> fetchCategoryMovies(f.featuredType, all, f.featuredCategory, status, f.pageSize, ViewModelResultObserver(this, 6))
                4 -> fetchCategoryMovies(f.section1Type, all, f.section1DefaultCategory, status, f.pageSize, ViewModelResultObserver(this, 8))
                5 -> fetchCategoryMovies(f.section2Type, all, f.section2DefaultCategory, status, f.pageSize, ViewModelResultObserver(this, 9))
                6 -> fetchCategoryMovies(f.section3Type, all, f.section3DefaultCategory, status, f.pageSize, ViewModelResultObserver(this, 10))
                7 -> fetchCategoryMovies(f.section4Type, all, f.section4DefaultCategory, status, f.pageSize, ViewModelResultObserver(this, 11))
                1 -> fetchCategoryMovies(f.section5Type, all, f.section5DefaultCategory, status, f.pageSize, ViewModelResultObserver(this, 2))
                2 -> fetchCategoryMovies(f.section6Type, all, f.section6DefaultCategory, status, f.pageSize, ViewModelResultObserver(this, 3))
                8 -> fetchCategoryMovies(f.section7Type, f.section7MovieType, f.section7Category, status, f.pageSize, ViewModelResultObserver(this, 12))
                9 -> fetchCategoryMovies(f.section8Type, f.section8MovieType, f.section8Category, status, f.pageSize, ViewModelResultObserver(this, 13))
                else -> fetchCategoryMovies(f.section9Type, f.section9MovieType, f.section9Category, status, f.pageSize, ViewModelResultObserver(this, 1))
            }
        }
    }
}
