/*
 * Track selection that never adapts. It reports the first entry of its track list, selection
 * reason 0 and no selection data, and its update step does nothing. The lifecycle callbacks and
 * the chunk-cancel check only defer to the base class.
 */
package unnamed;

import androidx.annotation.Nullable;

import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.exoplayer.source.chunk.Chunk;
import io.bidmachine.media3.exoplayer.source.chunk.MediaChunk;
import io.bidmachine.media3.exoplayer.source.chunk.MediaChunkIterator;
import io.bidmachine.media3.exoplayer.trackselection.BaseTrackSelection;

import java.util.List;

public final class NoOpTrackSelection extends BaseTrackSelection
{
    public NoOpTrackSelection(final TrackGroup group, final int[] tracks) {
        super(group, tracks);
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }

    @Override
    @Nullable
    public Object getSelectionData() {
        return null;
    }

    @Override
    public int getSelectionReason() {
        return 0;
    }

    @Override
    public void onDiscontinuity() {
        super.onDiscontinuity();
    }

    @Override
    public void onPlayWhenReadyChanged(final boolean b) {
        super.onPlayWhenReadyChanged(b);
    }

    @Override
    public void onRebuffer() {
        super.onRebuffer();
    }

    @Override
    public boolean shouldCancelChunkLoad(final long n, final Chunk chunk, final List list) {
        return super.shouldCancelChunkLoad(n, chunk, list);
    }

    @Override
    public void updateSelectedTrack(final long n, final long n2, final long n3, final List<? extends MediaChunk> list, final MediaChunkIterator[] array) {
    }
}
