/*
 * Static helper that reports whether the given view currently holds accessibility focus, by asking
 * the view itself.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;

public final class AccessibilityFocusHelper
{
    private AccessibilityFocusHelper() {
    }

    @DoNotInline
    public static boolean isAccessibilityFocused(final View view) {
        return view.isAccessibilityFocused();
    }
}
