/*
 * Interstitial load callback that overrides nothing, so every callback runs the inherited
 * behaviour.
 */
package unnamed;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
}
