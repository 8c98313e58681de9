/*
 * Reports a media start to an ad measurer on whichever thread runs it, dividing the duration by
 * 1000 (15000 becomes 15.0). It does nothing when the measurer has no media events, and it logs
 * any failure rather than rethrowing it.
 */
package unnamed;

import io.bidmachine.core.Logger;
import io.bidmachine.measurer.OMSDKAdMeasurer;

public final class MediaStartRunnable implements Runnable {
    final OMSDKAdMeasurer measurer;
    final float duration;
    final float volume;

    public MediaStartRunnable(OMSDKAdMeasurer oMSDKAdMeasurer, float f, float f2) {
        this.measurer = oMSDKAdMeasurer;
        this.duration = f;
        this.volume = f2;
    }

    @Override
    public void run() {
        try {
            if (this.measurer.mediaEvents != null) {
                this.measurer.mediaEvents.start(this.duration / 1000.0f, this.volume);
                this.measurer.log("onMediaStarted");
            }
        } catch (Throwable th) {
            Logger.w(th);
        }
    }
}
