// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void w(Throwable throwable) {
        Log.w("BidMachine", throwable);
    }
}
