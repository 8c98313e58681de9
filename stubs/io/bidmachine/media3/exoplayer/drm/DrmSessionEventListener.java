// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    final class EventDispatcher {
        /** Dispatch helpers under their R8 names; the stand-in tells nobody. */
        public static void a(EventDispatcher dispatcher, DrmSessionEventListener listener) {
        }

        public static void b(EventDispatcher dispatcher, DrmSessionEventListener listener) {
        }

        public static void d(EventDispatcher dispatcher, DrmSessionEventListener listener) {
        }

        public static void e(EventDispatcher dispatcher, DrmSessionEventListener listener) {
        }

        public static void c(EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
        }
    }
}
