// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackSelectionParameters;

/** R8-named player listener helpers; the stand-in tells nobody. */
public final class c {
    private c() {
    }

    public static void k(TrackSelectionParameters parameters, Player.Listener listener) {
    }

    public static void m(AudioAttributes audioAttributes, Player.Listener listener) {
    }
}
