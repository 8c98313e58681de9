/*
 * Subclass of FullScreenContentCallback that overrides nothing, so every callback keeps the base
 * behavior.
 */
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback2 extends FullScreenContentCallback {
}
