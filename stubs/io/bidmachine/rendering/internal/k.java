// Stand-in for the BidMachine rendering SDK (io.bidmachine.rendering): only what the decompiled files in `unnamed` call, under the vendor's names; plain, nothing is shown.
package io.bidmachine.rendering.internal;

import android.util.Log;

/** Logger. */
public final class k {
    private k() {
    }

    public static void a(String tag, String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }

    public static void b(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
