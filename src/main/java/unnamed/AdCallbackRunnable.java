/*
 * Defers one ad callback. The constructor captures a kind code, a target object and a payload.
 * When run() executes, it casts the target and payload and passes them to the one static handler
 * that the kind selects. A kind paired with the wrong target or payload type surfaces as a
 * ClassCastException only when run() executes, not at construction.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Runnable that hands a captured (target, payload) pair to one of several ad callbacks;
 * {@code kind} selects the callback and the payload type.
 */
public final class AdCallbackRunnable implements Runnable {

    /**
     * Codes 0 to 6 each select one handler, and any other value falls through to the rewarded
     * paid-event handler. For example, 7 or -1 behaves like a rewarded paid event.
     */
    public final int kind;
    public final Object target;
    /**
     * Must match the type the chosen handler casts to: LoadAdError for codes 0, 2 and 6; AdValue
     * for 1, 4 and the default; AdManagerInterstitialAd for 3; RewardedAd for 5.
     */
    public final Object payload;

    public AdCallbackRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> notifyAdLoadFailed();
            case 1 -> notifyPaidEvent();
            case 2 -> notifyInterstitialLoadFailed();
            case 3 -> notifyInterstitialLoaded();
            case 4 -> notifyInterstitialPaidEvent();
            case 5 -> notifyRewardedLoaded();
            case 6 -> notifyRewardedLoadFailed();
            default -> notifyRewardedPaidEvent();
        }
    }

    private void notifyAdLoadFailed() {
        BannerLoadCallback.onLoadFailure((BannerLoadCallback) target, (LoadAdError) payload);
    }

    private void notifyPaidEvent() {
        BannerPaidEventListener.onPaidEvent((BannerPaidEventListener) target, (AdValue) payload);
    }

    private void notifyInterstitialLoadFailed() {
        GamInterstitialLoadCallback.dispatchFailure((GamInterstitialLoadCallback) target, (LoadAdError) payload);
    }

    private void notifyInterstitialLoaded() {
        GamInterstitialLoadCallback.dispatchSuccess(
                (GamInterstitialLoadCallback) target, (AdManagerInterstitialAd) payload);
    }

    private void notifyInterstitialPaidEvent() {
        PaidEventListener.onPaidEvent((PaidEventListener) target, (AdValue) payload);
    }

    private void notifyRewardedLoaded() {
        RewardedLoadCallback.onLoadSuccess((RewardedLoadCallback) target, (RewardedAd) payload);
    }

    private void notifyRewardedLoadFailed() {
        RewardedLoadCallback.onLoadFailure((RewardedLoadCallback) target, (LoadAdError) payload);
    }

    private void notifyRewardedPaidEvent() {
        RewardedPaidEventListener.onPaidEvent((RewardedPaidEventListener) target, (AdValue) payload);
    }
}
