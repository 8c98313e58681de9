// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.ads.networks.adaptiverendering.measurer;

import com.iab.omid.library.appodeal.adsession.AdSession;

/** No session is ever made by the stand-in, so it stays null. */
public class OMMeasurer {
    public AdSession adSession;

    public void log(String event) {
    }
}
