/*
 * Wraps an error report for an AdView as a Runnable, so the report happens whenever the Runnable
 * is executed. The captured view and error go to one of two static AdView methods: type 0 goes to
 * v, and any other value goes to u.
 */
package unnamed;

import io.bidmachine.rendering.ad.view.AdView;

public final class AdViewErrorRunnable implements Runnable {

    public final int type;
    public final AdView adView;
    public final io.bidmachine.rendering.model.Error error;

    public AdViewErrorRunnable(
            final AdView adView,
            final io.bidmachine.rendering.model.Error error,
            final int type) {
        this.type = type;
        this.adView = adView;
        this.error = error;
    }

    // type selects which error handler of the view is invoked
    @Override
    public void run() {
        switch (type) {
            case 0:
                AdView.v(adView, error);
                return;
            default:
                AdView.u(adView, error);
                return;
        }
    }
}
