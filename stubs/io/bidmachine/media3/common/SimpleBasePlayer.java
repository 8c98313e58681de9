// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.common;

import io.bidmachine.media3.common.util.ListenerSet;

public abstract class SimpleBasePlayer implements Player {
    /** The vendor's listener-event lambdas; the stand-in tells nobody. */
    public static void D(Tracks tracks, Player.Listener listener) {
    }

    public static void J(SimpleBasePlayer player, Player.Listener listener, FlagSet flags) {
    }

    public static void u(State state, int reason, Player.Listener listener) {
    }

    public static final class State {
    }
}
