// Stand-in for the Vungle (Liftoff) SDK: the app's calls run, no network, no ads.
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    /** No request is made, so the ad never becomes playable and the listener is not called. */
    public void load(String adMarkup) {
    }

    public boolean canPlayAd() {
        return false;
    }

    public void play(Context context) {
    }
}
