/*
 * Static wrappers around the WindowInsets APIs that take a type mask, for building an insets
 * animation and for setting insets or visibility on a WindowInsets.Builder. These framework calls
 * exist only from Android API 30, so callers must run on that level or higher.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper2 {
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
    
    /**
     * The builder is changed in place; nothing is returned.
     */
    public static void applyInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
    
    /**
     * Visibility is set per type mask, separately from the insets values themselves.
     */
    public static void applyVisibility(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }
    
    public static void applyInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }
}
