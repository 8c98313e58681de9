// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.common.util;

/** The shaded media3 logger; the stand-in logs nothing. */
public final class Log {
    private Log() {
    }

    public static void w(String tag, String message) {
    }
}
