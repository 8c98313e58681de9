// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine;

import io.bidmachine.protobuf.AdExtension;

import java.util.List;

/** The ad response of a request (R8 name f). */
public class f {
    public AdExtension.EventConfiguration getEventConfiguration() {
        return null;
    }

    public List<String> getTrackUrlListByEvent(TrackEventType trackEventType) {
        return null;
    }
}
