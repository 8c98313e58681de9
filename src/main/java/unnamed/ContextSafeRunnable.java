/*
 * Runs ContextInitializer.initialize with the captured Context through LogSafeRunnable, while
 * onThrows and run just call the interface's default implementations.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.internal.utils.LogSafeRunnable;

public final class ContextSafeRunnable implements LogSafeRunnable {

    public final Context context;

    public ContextSafeRunnable(final Context context) { this.context = context; }

    @Override
    public void onRun() {
        ContextInitializer.initialize(context);
    }

    @Override
    public void onThrows(Throwable e) {
        LogSafeRunnable.super.onThrows(e);
    }

    @Override
    public void run() {
        LogSafeRunnable.super.run();
    }
}
