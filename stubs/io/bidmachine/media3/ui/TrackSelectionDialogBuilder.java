// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.ui;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.TrackSelectionOverride;

import java.util.Map;

public final class TrackSelectionDialogBuilder {
    /** The vendor's default selection callback; the stand-in plays nothing, so nothing changes. */
    public static void a(Player player, int trackType, boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
    }

    public interface DialogCallback {
        void onTracksSelected(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides);
    }
}
