/*
 * Puts a native ad view into the holder's ad container after clearing its old children, and sizes
 * the container to the full screen width with a third of that width as its height.
 */
package unnamed

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.ironsource.mediationsdk.IronSourceBannerLayout

internal class NativeBannerAdapter(
    private val holder: RecyclerView.ViewHolder,
    private  val adapter : ReviewAdapter
) : NativeAdContainer {
    override fun show(nativeBanner: View) {
        val adViewHolder = (holder as AdViewHolder?)
        adViewHolder?.adsContainer?.removeAllViews()
        val screenSize =ViewUtils.getScreenSize(adapter.context as Activity)
        (holder as AdViewHolder?)?.adsContainer?.layoutParams?.apply {
            width= screenSize.width

            // For example, a 1080-pixel-wide screen gives a container 360 pixels tall.
            height = screenSize.width/3
        }
        (holder as AdViewHolder?)?.adsContainer?.addView(nativeBanner)
    }

    override fun showBanner(banner: IronSourceBannerLayout) {

    }
}
