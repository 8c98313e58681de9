// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine;

import io.bidmachine.protobuf.AdExtension;

import java.util.List;

public class BidMachineTrackingObject {
    private final Object trackingKey;

    public BidMachineTrackingObject(Object trackingKey) {
        this.trackingKey = trackingKey;
    }

    public void eventStart(TrackEventType trackEventType) {
    }

    public AdExtension.EventConfiguration getEventConfiguration() {
        return null;
    }

    public List<String> getTrackingUrls(TrackEventType trackEventType) {
        return null;
    }
}
