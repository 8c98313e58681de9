// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.TrackSelectionParameters;

import java.util.Collections;
import java.util.List;

public class DefaultTrackSelector {
    public static final class Parameters extends TrackSelectionParameters {
    }

    public abstract static class TrackInfo {
        public interface Factory<T extends TrackInfo> {
            List<T> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    /** Track-info factories under their R8 names; the stand-in offers no tracks. */
    public static List e(Parameters parameters, String language, int rendererIndex, TrackGroup group, int[] formatSupports) {
        return Collections.emptyList();
    }

    public static List f(Parameters parameters, int[] support, int rendererIndex, TrackGroup group, int[] formatSupports) {
        return Collections.emptyList();
    }
}
