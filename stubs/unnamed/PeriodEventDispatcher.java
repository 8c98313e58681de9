// Stand-in for a BidMachine SDK internal that the decompiled files in `unnamed` name this way (real name unknown, not served); plain, does nothing.
package unnamed;

import io.bidmachine.media3.exoplayer.source.MediaSource;

public abstract class PeriodEventDispatcher {
    /** The vendor's deferred period event; the stand-in plays nothing, so nobody is told. */
    public static void notifyListener(PeriodEventDispatcher dispatcher, PeriodListener listener, MediaSource.MediaPeriodId mediaPeriodId) {
    }
}
