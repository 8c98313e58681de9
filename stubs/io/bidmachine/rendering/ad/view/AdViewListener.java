// Stand-in for the BidMachine rendering SDK (io.bidmachine.rendering): only what the decompiled files in `unnamed` call, under the vendor's names; plain, nothing is shown.
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.model.Error;

public interface AdViewListener {
    void onAdLoaded(AdView adView);

    void onAdFailToLoad(AdView adView, Error error);

    void onAdAppeared(AdView adView);

    void onAdDisappeared(AdView adView);

    void onAdShown(AdView adView);

    void onAdFailToShow(AdView adView, Error error);

    void onAdClicked(AdView adView);

    void onAdFinished(AdView adView);

    void onAdExpired(AdView adView);
}
