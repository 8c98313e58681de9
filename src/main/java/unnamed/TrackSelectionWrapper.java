/*
 * Wraps an ExoTrackSelection and reports a TrackGroup fixed at construction from getTrackGroup.
 * Every other interface method is forwarded unchanged to the wrapped selection. Enable, disable,
 * exclusion and playback callbacks all change the wrapped selection, so the wrapper holds no state
 * beyond its two references. equals and hashCode combine both references, so two wrappers over the
 * same selection but different groups are distinct.
 */
package unnamed;

import androidx.annotation.Nullable;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.exoplayer.source.chunk.Chunk;
import io.bidmachine.media3.exoplayer.source.chunk.MediaChunk;
import io.bidmachine.media3.exoplayer.source.chunk.MediaChunkIterator;
import io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

/**
 * Delegates to a track selection while reporting a fixed track group.
 */
public final class TrackSelectionWrapper implements ExoTrackSelection {

    /**
     * Target of every forwarded call; never reassigned after construction.
     */
    private final ExoTrackSelection trackSelection;
    /**
     * Returned by getTrackGroup in place of the wrapped selection's own group.
     */
    private final TrackGroup trackGroup;

    /**
     * Neither argument is null-checked. A null selection makes each forwarded call throw
     * NullPointerException, and a null group makes hashCode throw.
     */
    public TrackSelectionWrapper(ExoTrackSelection exoTrackSelection, TrackGroup trackGroup2) {
        this.trackSelection = exoTrackSelection;
        this.trackGroup = trackGroup2;
    }

    @Override
    public void disable() {
        this.trackSelection.disable();
    }

    @Override
    public void enable() {
        this.trackSelection.enable();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal only to another TrackSelectionWrapper whose selection and group are both equal. A
        // bare ExoTrackSelection is never equal to a wrapper, even the one it wraps.
        if (this == other) {
            return true;
        } else if (!(other instanceof TrackSelectionWrapper)) {
            return false;
        } else {
            TrackSelectionWrapper that = (TrackSelectionWrapper) other;
            if (!this.trackSelection.equals(that.trackSelection)) {
                return false;
            }

            if (!this.trackGroup.equals(that.trackGroup)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int evaluateQueueSize(long l1, List<? extends MediaChunk> list) {
        return this.trackSelection.evaluateQueueSize(l1, list);
    }

    @Override
    public boolean excludeTrack(int i, long l1) {
        // Exclusion is recorded in the wrapped selection, so excluding a track through this
        // wrapper is visible to anyone else holding that selection.
        return this.trackSelection.excludeTrack(i, l1);
    }

    @Override
    public Format getFormat(int i) {
        return this.trackSelection.getFormat(i);
    }

    @Override
    public int getIndexInTrackGroup(int i) {
        // The index comes from the wrapped selection and refers to the group it uses, which may
        // differ from the group getTrackGroup returns.
        return this.trackSelection.getIndexInTrackGroup(i);
    }

    @Override
    public Format getSelectedFormat() {
        return this.trackSelection.getSelectedFormat();
    }

    @Override
    public int getSelectedIndex() {
        return this.trackSelection.getSelectedIndex();
    }

    @Override
    public int getSelectedIndexInTrackGroup() {
        // Like getIndexInTrackGroup, this index is taken from the wrapped selection, not computed
        // against the stored group.
        return this.trackSelection.getSelectedIndexInTrackGroup();
    }

    @Override
    @Nullable
    public Object getSelectionData() {
        return this.trackSelection.getSelectionData();
    }

    @Override
    public int getSelectionReason() {
        return this.trackSelection.getSelectionReason();
    }

    @Override
    public TrackGroup getTrackGroup() {
        // The one delegating exception: returns the stored group, whatever group the wrapped
        // selection reports.
        return this.trackGroup;
    }

    @Override
    public int getType() {
        return this.trackSelection.getType();
    }

    @Override
    public int hashCode() {
        // Computes (17 * 31 + group hash) * 31 + selection hash, with int overflow wrapping. It
        // uses the same two fields as equals, so equal wrappers hash alike.
        int i = 17 * 31 + this.trackGroup.hashCode();
        return i * 31 + this.trackSelection.hashCode();
    }

    @Override
    public int indexOf(int index) {
        return this.trackSelection.indexOf(index);
    }

    @Override
    public int indexOf(Format format) {
        return this.trackSelection.indexOf(format);
    }

    @Override
    public boolean isTrackExcluded(int i, long l1) {
        return this.trackSelection.isTrackExcluded(i, l1);
    }

    @Override
    public int length() {
        return this.trackSelection.length();
    }

    @Override
    public void onDiscontinuity() {
        this.trackSelection.onDiscontinuity();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
        this.trackSelection.onPlayWhenReadyChanged(playWhenReady);
    }

    @Override
    public void onPlaybackSpeed(float speed) {
        this.trackSelection.onPlaybackSpeed(speed);
    }

    @Override
    public void onRebuffer() {
        this.trackSelection.onRebuffer();
    }

    @Override
    public boolean shouldCancelChunkLoad(long l1, Chunk chunk, List<? extends MediaChunk> list) {
        // The cancel decision is made entirely by the wrapped selection. The wrapper does not
        // inspect the chunk or the list.
        return this.trackSelection.shouldCancelChunkLoad(l1, chunk, list);
    }

    @Override
    public void updateSelectedTrack(long l1, long l2, long l3, List<? extends MediaChunk> list, MediaChunkIterator[] mediaChunkIterators) {
        // The selected track is updated inside the wrapped selection, so later getSelectedIndex
        // and getSelectedFormat calls reflect this update.
        this.trackSelection.updateSelectedTrack(l1, l2, l3, list, mediaChunkIterators);
    }
}
