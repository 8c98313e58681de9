/*
 * Subclasses FullScreenContentCallback without overriding anything, so every callback keeps the
 * base behavior.
 */
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
}
