// Stand-in for Google Mobile Ads: the app's calls run, no network, no ads.
package com.google.android.gms.ads;

/** The stand-in loads nothing, so neither method is ever called by it. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
