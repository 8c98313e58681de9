// Stand-in for the IAB VAST view's visibility task that PauseRunnable names VideoVisibilityTask; plain.
package unnamed;

import com.explorestack.iab.vast.activity.VastView;

/** Visibility check task of a VAST view; PauseRunnable reads its outer view. */
public class VideoVisibilityTask {
    public final VastView outer;

    public VideoVisibilityTask(VastView outer) {
        this.outer = outer;
    }
}
