/*
 * Runnable that reports an error to the measurer's ad session, if one exists, and then logs it.
 * Any Throwable is caught and logged as a warning, so running the task never throws.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.ErrorType;

import io.bidmachine.core.Logger;
import io.bidmachine.measurer.OMSDKAdMeasurer;

public final class SessionErrorTask implements Runnable {

    final OMSDKAdMeasurer measurer;
    final ErrorType errorType;
    final String errorMessage;

    public SessionErrorTask(OMSDKAdMeasurer measurer, ErrorType errorType, String errorMessage) {
        this.measurer = measurer;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        try {
            // With no session, the error is dropped and nothing is logged.
            if (measurer.adSession != null) {
                measurer.adSession.error(errorType, errorMessage);
                measurer.log("error");
            }
        } catch (Throwable t) {
            Logger.w(t);
        }
    }
}
