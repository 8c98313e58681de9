/*
 * Static pass-throughs that return the load and show configuration builders of a rewarded
 * interstitial ad API object.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public abstract class RewardedInterstitialConfigs {

    public static Ad.LoadConfigBuilder createLoadConfig(RewardedInterstitialAdApi rewarded) {
        return rewarded.buildLoadAdConfig();
    }

    public static FullScreenAd.ShowConfigBuilder createShowConfig(RewardedInterstitialAdApi rewarded) {
        return rewarded.buildShowAdConfig();
    }
}
