/*
 * Forwards each AdViewListener callback to the FullScreenAd this listener was built for, ignoring
 * the view argument. The two error callbacks pass the error on.
 */
package unnamed;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.ad.view.AdViewListener;

public final class FullScreenAdListener implements AdViewListener {

  /**
   * Every callback targets this ad, which is fixed at construction.
   */
  final FullScreenAd fullScreenAd;

  private FullScreenAdListener(FullScreenAd ad) {
    super();
    this.fullScreenAd = ad;
  }

  /**
   * The marker is ignored; it only selects this public constructor over the private one.
   */
  public FullScreenAdListener(FullScreenAd ad, AccessMarker marker) {
    this(ad);
  }

  @Override
  public void onAdAppeared(AdView view) {
    FullScreenAd.d(this.fullScreenAd);
  }

  @Override
  public void onAdClicked(AdView view) {
    FullScreenAd.c(this.fullScreenAd);
  }

  @Override
  public void onAdDisappeared(AdView view) {
    FullScreenAd.e(this.fullScreenAd);
  }

  @Override
  public void onAdExpired(AdView view) {
    FullScreenAd.f(this.fullScreenAd);
  }

  @Override
  public void onAdFailToLoad(AdView view, io.bidmachine.rendering.model.Error error) {
    FullScreenAd.a(this.fullScreenAd, error);
  }

  @Override
  public void onAdFailToShow(AdView view, io.bidmachine.rendering.model.Error error) {
    // Unlike most other callbacks, the show-failure and finished events call instance methods on
    // the ad rather than static methods that take the ad as an argument.
    this.fullScreenAd.d(error);
  }

  @Override
  public void onAdFinished(AdView view) {
    this.fullScreenAd.r();
  }

  @Override
  public void onAdLoaded(AdView view) {
    FullScreenAd.a(this.fullScreenAd);
  }

  @Override
  public void onAdShown(AdView view) {
    FullScreenAd.b(this.fullScreenAd);
  }
}
