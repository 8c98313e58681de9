/*
 * Runnable that defers one call to Z.a with the arguments it stored at construction, choosing the
 * overload by kind.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.Z;
import com.inmobi.media.ra;

public final class DeferredViewTask implements Runnable {

    public final int kind;

    public final Z tracker;
    public final KeyEvent.Callback target;
    public final long timestamp;
    public final boolean enabled;
    public final ra config;

    public DeferredViewTask(Z tracker, KeyEvent.Callback target, long timestamp, boolean enabled, ra config, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.target = target;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.config = config;
    }

    @Override
    public void run() {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        // kind 0 treats target as a View and any other kind treats it as an Activity, so target
        // must match its kind or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                Z.a(this.tracker, (View) target, this.timestamp, this.enabled, this.config);
                break;
            default:
                Z.a(this.tracker, (Activity) target, this.timestamp, this.enabled, this.config);
                break;
            }
        }
}
