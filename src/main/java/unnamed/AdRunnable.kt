/*
 * Runs one of three ad actions picked by kind: kind 1 always loads the native ad, kind 0 loads it
 * only while the controller is active, and any other kind loads the banner through IronSource.
 */
package unnamed

import com.ironsource.mediationsdk.IronSource

class AdRunnable(
    val controller: AdController,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                controller.nativeAdLoader?.loadAd()
            }
            0 -> {
                if (controller.isActive) {
                    controller.nativeAdLoader?.loadAd()
                } else {
                    // While the controller is inactive, the load is recorded as a pending flag on
                    // the controller instead of being started.
                    controller.loadRequested = true
                }
            }
            else -> {
                controller.bannerLayout?.let { IronSource.loadBanner(it) }
            }
        }
    }
}
