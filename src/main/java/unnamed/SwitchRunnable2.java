/*
 * Runnable that carries one int and one target. When run, it passes the int to an action chosen by
 * kind: a font retrieval failure callback, a side sheet state change, or one of several static
 * calls on the target. The target must have the type its kind case casts to, or run throws
 * ClassCastException.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.B1;
import com.inmobi.media.D5;

public final class SwitchRunnable2 implements Runnable {
  public final int kind;
  public final Object target;
  public final int value;

  public SwitchRunnable2(Object target, int value, int kind) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  public SwitchRunnable2(int value, com.inmobi.media.q1 target) {
    // This constructor fixes kind 7, the case that calls com.inmobi.media.u.b with the value
    // first.
    this.kind = 7;
    this.value = value;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.value);
        return;
      case 1:
        com.applovin.impl.adview.a.q((com.applovin.impl.adview.a) this.target, this.value);
        return;
      case 2:
        com.applovin.impl.sdk.h.b((com.applovin.impl.sdk.h.a) this.target, this.value);
        return;
      case 3:
        MaxAdPlacer.a((MaxAdPlacer) this.target, this.value);
        return;
      case 4:
        ((SideSheetBehavior) this.target).setState(this.value);
        return;
      case 5:
        B1.y((B1) this.target, this.value);
        return;
      case 6:
        D5.a((D5) this.target, this.value);
        return;
      case 7:
        com.inmobi.media.u.b(this.value, (com.inmobi.media.q1) this.target);
        return;
      case 8:
        com.inmobi.media.w5.a((com.inmobi.media.w5) this.target, this.value);
        return;
      default:
        // Reached for any kind outside 0 to 8, including negative values.
        IndexedTarget.handleIndex((IndexedTarget) this.target, this.value);
    }
  }
}
