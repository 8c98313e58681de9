// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.measurer;

import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

/** No session is ever made by the stand-in, so both stay null. */
public class OMSDKAdMeasurer {
    public AdSession adSession;
    public MediaEvents mediaEvents;

    public void log(String event) {
    }
}
