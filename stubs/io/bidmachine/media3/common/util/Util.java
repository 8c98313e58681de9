// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.common.util;

import android.os.Build;

import unnamed.HandlerProxy;
import unnamed.PlayerEvent;
import unnamed.PlayerListener;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    public static String[] split(String value, String regex) {
        return value.split(regex, -1);
    }

    /** The vendor's deferred completion lambda; the stand-in runs nothing. */
    public static void e(HandlerProxy handler, Runnable runnable, Object successValue) {
    }

    /** The vendor's deferred listener event; the stand-in tells nobody. */
    public static void d(PlayerListener listener, HandlerProxy handler, PlayerEvent event) {
    }
}
