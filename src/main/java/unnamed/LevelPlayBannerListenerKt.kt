/*
 * Extension functions on LevelPlayBannerAdViewListener for load, display, load failure, click,
 * collapse and expand, each with an empty body that returns Unit.
 */
package unnamed

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

// Default banner callbacks; they do nothing.

public fun LevelPlayBannerAdViewListener.onAdLoaded(adInfo: LevelPlayAdInfo): Unit {
}

public fun LevelPlayBannerAdViewListener.onAdDisplayed(adInfo: LevelPlayAdInfo): Unit {
}

/**
 * The failure callback also receives the error, which is ignored.
 */
public fun LevelPlayBannerAdViewListener.onAdLoadFailed(adInfo: LevelPlayAdInfo,
    error: LevelPlayAdError): Unit {
}

public fun LevelPlayBannerAdViewListener.onAdClicked(adInfo: LevelPlayAdInfo): Unit {
}

public fun LevelPlayBannerAdViewListener.onAdCollapsed(adInfo: LevelPlayAdInfo): Unit {
}

public fun LevelPlayBannerAdViewListener.onAdExpanded(adInfo: LevelPlayAdInfo): Unit {
}
