/*
 * Full-screen ad content callback that adds no overrides, so it keeps every base-class default.
 */
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class GamFullScreenCallback extends FullScreenContentCallback {
}
