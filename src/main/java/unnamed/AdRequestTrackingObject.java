/*
 * Tracking object tied to an ad request. Event configuration and tracking URLs come from the
 * request's ad response once one exists. Until then, both fall back to the
 * BidMachineTrackingObject defaults. The second constructor argument goes straight to the
 * superclass.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdRequest;
import io.bidmachine.BidMachineTrackingObject;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.AdExtension;

import java.util.List;

public final class AdRequestTrackingObject
extends BidMachineTrackingObject {
    /**
     * The request is kept rather than its response, so each lookup sees the latest response.
     */
    final AdRequest adRequest;

    public AdRequestTrackingObject(AdRequest adRequest, Object object) {
        super(object);
        this.adRequest = adRequest;
    }

    @Override
    public void eventStart(@NonNull TrackEventType trackEventType) {
        super.eventStart(trackEventType);
    }

    @Override
    @Nullable
    public AdExtension.EventConfiguration getEventConfiguration() {
        // The response is read on every call, so a response that arrives after construction is
        // picked up; while it is null the superclass value is used.
        io.bidmachine.f adResponse = this.adRequest.getAdResponse();
        if (adResponse != null) {
            return adResponse.getEventConfiguration();
        }
        return super.getEventConfiguration();
    }

    @Override
    @Nullable
    public List<String> getTrackingUrls(@NonNull TrackEventType trackEventType) {
        // Same fallback as the configuration lookup: URLs for the event type come from the
        // response if present, otherwise from the superclass.
        io.bidmachine.f adResponse = this.adRequest.getAdResponse();
        if (adResponse != null) {
            return adResponse.getTrackUrlListByEvent(trackEventType);
        }
        return super.getTrackingUrls(trackEventType);
    }
}
