/*
 * Static helpers for API 30 types: one builds animation bounds from two Insets, one calls toString
 * on an exit record and discards it, and one does nothing.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public abstract class WindowInsetsHelper {
  public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
    return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
  }

  public static void describe(ApplicationExitInfo info) {
    info.toString();
  }

  public static void empty() {
  }
}
