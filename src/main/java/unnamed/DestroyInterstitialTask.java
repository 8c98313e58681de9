/*
 * Runnable that destroys an interstitial's MRAID view and logs any Throwable as a warning instead
 * of letting it propagate.
 */
package unnamed;

import io.bidmachine.core.Logger;

public final class DestroyInterstitialTask implements Runnable {

  final InterstitialPresenter interstitial;

  public DestroyInterstitialTask(InterstitialPresenter interstitial) {
    this.interstitial = interstitial;
  }

  @Override
  public void run() {
    try {
      interstitial.destroyMraidInterstitial();
    } catch (Throwable e) {
      Logger.w(e);
    }
  }
}
