// Stand-in for the BidMachine internal that ContextSafeRunnable calls under the invented name ContextInitializer; plain.
package unnamed;

import android.content.Context;

public final class ContextInitializer {
    private ContextInitializer() {
    }

    /** The stand-in keeps no context. */
    public static void initialize(Context context) {
    }
}
