/*
 * Defers one of three static calls until run, each called with the stored view and action. Type 0
 * and type 1 each pick their own call, and any other value picks the third.
 */
package unnamed;

public final class AdViewRunnable implements Runnable {
    public final Runnable action;
    public final com.applovin.impl.adview.g adView;
    public final int type;

    public AdViewRunnable(com.applovin.impl.adview.g adView, Runnable action, int type) {
        this.type = type;
        this.adView = adView;
        this.action = action;
    }
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.p1.d(this.adView, this.action);
                return;
            case 1:
                com.applovin.impl.p1.f(this.adView, this.action);
                return;
            default:
                com.applovin.impl.p1.h(this.adView, this.action);
        }
    }
}
