/*
 * Static helpers that set or clear light status and navigation bar appearance, select
 * swipe-revealed transient bars, and read an SDK extension version.
 */
package unnamed;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

public abstract class WindowInsetsControllerHelper
{
    public static void clearLightStatusBars(final WindowInsetsController windowInsetsController) {
        // The second argument is the mask, so only that flag changes. Passing 0 as the appearance
        // clears it, while passing the flag value itself sets it.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static void setLightNavigationBars(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void setLightStatusBars(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void setTransientBarsBySwipe(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
