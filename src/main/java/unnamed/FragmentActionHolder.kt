package unnamed

import android.view.View
import android.view.ViewGroup
import com.alrolio.mainapp.main.download.DownloadListFragment
import com.alrolio.mainapp.main.filter.FilterFragment
import com.alrolio.mainapp.main.newspost.detail.NewsPostDetailFragment
import com.ironsource.mediationsdk.IronSourceBannerLayout

/**
 * An action bound to one screen: [fragment] is the screen and [kind] tells which screen it is, e.g.
 * for a WriteReviewButton 0 is the news feed and any other kind the reviews list; for a movie
 * history sheet 0 is Home and any other kind the show-all screen.
 *
 * As a screen's AdController listener (downloads 1, favourites 2, filter 3, news post 4) it puts
 * the loaded ad into the screen's ad container; the downloads and favourites screens have none. As
 * the downloads list's sort sheet listener (kind 0) it applies the picked order.
 */
class FragmentActionHolder(val fragment: Any, val kind: Int) : NativeAdContainer, FilterListener {

    override fun show(adView: View) {
        val container: ViewGroup = when (fragment) {
            is FilterFragment -> fragment.binding?.bannerAdContainer
            is NewsPostDetailFragment -> fragment.binding?.adContainer
            else -> null
        } ?: return
        container.removeAllViews()
        container.addView(adView)
    }

    override fun showBanner(banner: IronSourceBannerLayout) = show(banner)

    override fun onFilterSelected(filter: FilterData) {
        val f = fragment as DownloadListFragment
        f.sortOption = filter
        f.binding?.sortLabel?.text = filter.label
        // The list on screen is the local videos unless the downloads tab is checked.
        val videos = if (f.binding?.downloadsToggle?.isChecked == true) f.combinedList else f.localVideos
        f.adapter?.setVideos(f.sortItems(videos))
    }

    /** The sort sheet picks one order only. */
    override fun onFiltersSelected(filters: MutableList<FilterData>) = Unit
}
