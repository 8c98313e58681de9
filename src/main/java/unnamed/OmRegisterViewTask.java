/*
 * Registers a view with an OMMeasurer's ad session as a deferred task and logs the step; without a
 * session it does nothing.
 */
package unnamed;

import android.view.View;

import io.bidmachine.ads.networks.adaptiverendering.measurer.OMMeasurer;
import io.bidmachine.core.Logger;

public final class OmRegisterViewTask implements Runnable {

  final OMMeasurer measurer;
  final View view;

  public OmRegisterViewTask(OMMeasurer measurer, View view) {
    super();
    this.measurer = measurer;
    this.view = view;
  }

  @Override
  public void run() {
    try {
      if (this.measurer.adSession != null) {
        this.measurer.adSession.registerAdView(this.view);
        this.measurer.log("registerView");
      }
    } catch (Throwable e) {
      Logger.w(e);
    }

  }
}
