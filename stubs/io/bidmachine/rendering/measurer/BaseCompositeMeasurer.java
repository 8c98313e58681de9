// Stand-in for the BidMachine rendering SDK (io.bidmachine.rendering): only what the decompiled files in `unnamed` call, under the vendor's names; plain, nothing is shown.
package io.bidmachine.rendering.measurer;

import android.os.Handler;

public abstract class BaseCompositeMeasurer {
    /** The vendor's deferred measurer call; nothing is measured. */
    public static void a(BaseCompositeMeasurer measurer, Handler handler, Runnable runnable) {
    }
}
