// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer.drm;

/** R8-named DRM helper; the stand-in tells nobody. */
public final class b {
    private b() {
    }

    public static void a(Exception error, DrmSessionEventListener.EventDispatcher dispatcher) {
    }
}
