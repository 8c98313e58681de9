// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer;

public interface ExoPlayer {
    interface AudioOffloadListener {
    }

    final class Builder {
        /** Load-control suppliers under their R8 names; both hand the load control back. */
        public static LoadControl n(LoadControl loadControl) {
            return loadControl;
        }

        public static LoadControl o(LoadControl loadControl) {
            return loadControl;
        }
    }
}
