/*
 * Subtitle with exactly one event, at timeUs. Before that time no cues are shown, and from that
 * time onward the stored cue list is returned.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.util.Assertions;
import io.bidmachine.media3.extractor.text.Subtitle;

import java.util.List;

public final class FixedTimeSubtitle implements Subtitle {

    private final long timeUs;
    private final ImmutableList<Cue> cues;

    public FixedTimeSubtitle(long timeUs, ImmutableList<Cue> cues) {
        this.timeUs = timeUs;
        this.cues = cues;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int i) {
        // The event count is 1, so 0 is the only valid index and any other index fails the
        // argument check.
        Assertions.checkArgument(i == 0);
        return timeUs;
    }

    @Override
    public int getNextEventTimeIndex(long l) {
        // With timeUs 5000, a query at 4000 gives index 0, while a query at 5000 or later gives
        // -1, meaning there is no later event.
        return timeUs > l ? 0 : -1;
    }

    @Override
    public List<Cue> getCues(long l) {
        ImmutableList<Cue> cues;
        // The bound is inclusive, so at exactly timeUs the cues are already shown.
        if (l >= timeUs) {
            cues = this.cues;
        } else {
            cues = ImmutableList.of();
        }
        return cues;
    }

}
