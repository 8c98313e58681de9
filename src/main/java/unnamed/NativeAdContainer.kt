package unnamed

import android.view.View
import com.ironsource.mediationsdk.IronSourceBannerLayout

/**
 * Where a screen's AdController puts its ad: a loaded MAX native ad view or the LevelPlay banner.
 */
interface NativeAdContainer {
    fun show(adView: View)

    fun showBanner(banner: IronSourceBannerLayout)
}
