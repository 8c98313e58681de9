/*
 * Packages one event as a kind code plus two untyped objects and forwards it to a static helper,
 * so one class can serve as a listener-set event, an iteration-finished event and a track-info
 * factory. The kind picks the helper and the casts, and the eventTime and payload fields hold
 * different types depending on which role is in use. A value built for one role must be passed
 * only through that role's method, because the casts assume the types that role expects.
 */
package unnamed;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

public final class AnalyticsEventAdapter
        implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory {

    public final int kind;
    public final Object payload;
    public final Object eventTime;

    @Override
    public final void invoke(Object listener) {
        // Kind 2 has no case of its own, so it and any value other than 0, 1, 3, 4, 5 or 6 reach
        // the default branch, which casts payload to AudioAttributes; a mismatched payload fails
        // there with a ClassCastException.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.k((AnalyticsListener.EventTime) eventTime,
                        (Player.Commands) payload, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.v((AnalyticsListener.EventTime) eventTime,
                        (VideoSize) payload, (AnalyticsListener) listener);
                return;
            case 3:
                DefaultAnalyticsCollector.q0((AnalyticsListener.EventTime) eventTime,
                        (PlaybackParameters) payload, (AnalyticsListener) listener);
                return;
            case 4:
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) eventTime,
                        (Tracks) payload, (AnalyticsListener) listener);
                return;
            case 5:
                DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) eventTime,
                        (DeviceInfo) payload, (AnalyticsListener) listener);
                return;
            case 6:
                DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) eventTime,
                        (TrackSelectionParameters) payload, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) eventTime,
                        (AudioAttributes) payload, (AnalyticsListener) listener);
        }
    }

    @Override
    public final List create(int rendererIndex, TrackGroup group, int[] mixedMimeTypeSupports) {
        // Only kind 8 casts payload to String and every other kind expects an int array; in both
        // branches eventTime carries the selector parameters, not an event time.
        switch (kind) {
            case 8:
                return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) eventTime,
            (String) payload, rendererIndex, group, mixedMimeTypeSupports);
            default:
                return DefaultTrackSelector.f((DefaultTrackSelector.Parameters) eventTime,
            (int[]) payload, rendererIndex, group, mixedMimeTypeSupports);
        }
    }

    @Override
    public final void invoke(Object listener, FlagSet flags) {
        // Ignores kind: here eventTime must hold the collector and payload the player, and the
        // flag set gathered during the iteration is passed through unchanged.
        DefaultAnalyticsCollector.Z((DefaultAnalyticsCollector) eventTime, (Player) payload,
        (AnalyticsListener) listener, flags);
    }

    public AnalyticsEventAdapter(int kind, Object eventTime, Object payload) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.payload = payload;
    }
}
