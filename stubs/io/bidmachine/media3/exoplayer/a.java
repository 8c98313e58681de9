// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.Player;

/** R8-named player listener helper; the stand-in tells nobody. */
public final class a {
    private a() {
    }

    public static void a(int mode, boolean enabled, Player.Listener listener) {
    }
}
