// Stand-in for the BidMachine rendering SDK (io.bidmachine.rendering): only what the decompiled files in `unnamed` call, under the vendor's names; plain, nothing is shown.
package io.bidmachine.rendering.internal;

/** A Runnable that hands its failures to onThrows. */
public interface j extends Runnable {
    void onRun() throws Throwable;

    default void onThrows(Throwable throwable) {
        k.a("SafeRunnable", "%s", throwable);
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
