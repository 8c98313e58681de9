/*
 * Reacts to LevelPlay banner events for an AdController and reads and updates that controller's
 * fields directly. A load failure bumps the controller's retry delay and posts an AdRunnable of
 * kind 2 on the controller's handler. A successful load passes the controller's banner layout to
 * its native ad container. Click, leave-application and screen events do nothing.
 */
package unnamed;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public final class BannerLoadListener implements LevelPlayBannerListener {

    public final AdController host;
    public BannerLoadListener(AdController host) {
        this.host = host;
    }

    @Override public final void onAdClicked(AdInfo info) { }
    @Override public final void onAdLeftApplication(AdInfo info) { }
    @Override public final void onAdScreenDismissed(AdInfo info) { }
    @Override public final void onAdScreenPresented(AdInfo info) { }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
        // Retry with a delay that grows by a fixed step until it reaches the maximum
        AdController host = this.host;
        if (error != null) {
            error.getErrorMessage();
        }
        // The limit is checked before adding, so the delay can pass maxDelay by up to one step.
        // For example, current 9000, max 10000 and step 2000 gives 11000, and it then stays there.
        if (host.currentDelay < host.maxDelay) {
            host.currentDelay += host.delayStep;
        }
        host.handler.postDelayed(new AdRunnable(host, 2), host.currentDelay);
    }

    @Override
    public final void onAdLoaded(AdInfo info) {
        AdController host = this.host;
        // A load that arrives after the controller is destroyed is dropped, so nothing is shown on
        // a torn-down controller.
        if (host.destroyed) {
            return;
        }
        IronSourceBannerLayout bannerLayout = host.bannerLayout;
        if (bannerLayout != null && host.nativeAdContainer != null) {
            host.nativeAdContainer.showBanner(bannerLayout);
        }
    }
}
