// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.internal.utils;

import io.bidmachine.core.Logger;

/** A Runnable whose failures are logged instead of thrown. */
public interface LogSafeRunnable extends Runnable {
    void onRun() throws Throwable;

    default void onThrows(Throwable throwable) {
        Logger.w(throwable);
    }

    @Override
    default void run() {
        try {
            onRun();
        } catch (Throwable throwable) {
            onThrows(throwable);
        }
    }
}
