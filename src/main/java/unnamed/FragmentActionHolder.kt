package unnamed

import android.view.View
import com.alrolio.mainapp.main.detail.DetailFragment
import com.alrolio.mainapp.main.download.DownloadListFragment
import com.ironsource.mediationsdk.IronSourceBannerLayout

/**
 * An action bound to one screen: [fragment] is the screen and [kind] tells which screen it is, e.g.
 * for a WriteReviewButton 0 is the news feed and any other kind the reviews list; for a movie
 * history sheet 0 is Home and any other kind the show-all screen.
 */
class FragmentActionHolder(val fragment: Any, val kind: Int) : FilterListener, NativeAdContainer {

    /** The download list's sort sheet (kind 0): the picked condition names the label and re-sorts the tab shown. */
    override fun onFilterSelected(filter: FilterData) {
        val f = fragment as DownloadListFragment
        f.sortOption = filter
        f.binding?.sortLabel?.text = filter.label
        if (f.binding?.localVideosToggle?.isChecked != false) f.adapter?.setVideos(f.sortItems(f.localVideos)) else f.adapter?.setVideos(f.sortItems(f.combinedList))
    }

    override fun onFiltersSelected(filters: MutableList<FilterData>) {
    }

    /** A screen's AdController puts its loaded ad here: kind 5 is the detail screen's ad container. */
    override fun show(adView: View) {
        if (kind == 5) (fragment as DetailFragment).binding?.adContainer?.let { it.removeAllViews(); it.addView(adView) }
    }

    override fun showBanner(banner: IronSourceBannerLayout) {
        if (kind == 5) (fragment as DetailFragment).binding?.adContainer?.let { it.removeAllViews(); it.addView(banner) }
    }
}
