// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer.source;

public interface MediaSourceEventListener {
    final class EventDispatcher {
        /** Dispatch helper under its R8 name; the stand-in tells nobody. */
        public static void d(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaLoadData mediaLoadData) {
        }
    }
}
