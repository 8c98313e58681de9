// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.exoplayer.source.chunk.MediaChunk;

import java.util.List;

/** A fixed group of tracks; nothing is ever excluded. */
public abstract class BaseTrackSelection implements ExoTrackSelection {
    protected final TrackGroup group;
    protected final int[] tracks;

    /**
     * Unlike media3, which requires at least one track and orders the indices by descending
     * bitrate into a new array, this stub stores the passed array as is, empty or unsorted.
     */
    public BaseTrackSelection(TrackGroup group, int... tracks) {
        this.group = group;
        this.tracks = tracks;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public TrackGroup getTrackGroup() {
        return group;
    }

    @Override
    public int length() {
        return tracks.length;
    }

    @Override
    public Format getFormat(int index) {
        return group.getFormat(tracks[index]);
    }

    @Override
    public int getIndexInTrackGroup(int index) {
        return tracks[index];
    }

    @Override
    public int indexOf(Format format) {
        for (int i = 0; i < tracks.length; i++) {
            if (getFormat(i) == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int indexOf(int indexInTrackGroup) {
        for (int i = 0; i < tracks.length; i++) {
            if (tracks[i] == indexInTrackGroup) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void enable() {
    }

    @Override
    public void disable() {
    }

    @Override
    public Format getSelectedFormat() {
        return getFormat(getSelectedIndex());
    }

    @Override
    public int getSelectedIndexInTrackGroup() {
        return tracks[getSelectedIndex()];
    }

    @Override
    public void onPlaybackSpeed(float playbackSpeed) {
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
        return queue.size();
    }

    @Override
    public boolean excludeTrack(int index, long exclusionDurationMs) {
        return false;
    }

    @Override
    public boolean isTrackExcluded(int index, long nowMs) {
        return false;
    }
}
