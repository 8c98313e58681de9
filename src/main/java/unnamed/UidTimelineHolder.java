/*
 * Pairs a fixed uid with a public, mutable timeline field. getTimeline returns whatever is
 * assigned at the time of the call, so replacing the field changes what callers see.
 */
package unnamed;

import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.MediaSourceInfoHolder;

public final class UidTimelineHolder implements MediaSourceInfoHolder {
    public Timeline timeline;
    private final Object uid;

    public UidTimelineHolder(Object uid, Timeline timelineDecorator) {
        this.uid = uid;
        this.timeline = timelineDecorator;
    }

    @Override
    public Timeline getTimeline() {
        return this.timeline;
    }

    @Override
    public Object getUid() {
        return this.uid;
    }
}
