/*
 * Runnable that acts on a legacy player control view by kind: 0 calls the view class's static a
 * with the view, and any other value hides the view.
 */
package unnamed;

import io.bidmachine.media3.ui.LegacyPlayerControlView;

public final class PlayerControlRunnable implements Runnable {

    public final int eventType;
    public final LegacyPlayerControlView view;

    public PlayerControlRunnable(LegacyPlayerControlView view, int kind) {
        this.eventType = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (eventType) {
            case 0:
                LegacyPlayerControlView.a(view);
                break;
            default:
                view.hide();
                break;
        }
    }
}
