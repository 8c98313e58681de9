/*
 * Holds an ad display listener, an ad and a mode so that run can later pass the listener and ad to
 * one of two static routines in com.applovin.impl.l2.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayTask implements Runnable {
    public final int mode;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayTask(AppLovinAdDisplayListener listener, AppLovinAd ad, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Mode 0 calls l2.e. Every other value, negatives included, falls through to l2.N.
        switch (this.mode) {
            case 0  : com.applovin.impl.l2.e(this.listener, this.ad);
                return;
            default : com.applovin.impl.l2.N(this.listener, this.ad);
        }
    }
}
