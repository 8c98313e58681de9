/*
 * Holds a mode and flag pair and serves it in two ways. As a listener-set event, invoke passes
 * both values, with the listener cast to Player.Listener, into exoplayer.a.a. As a lazy value, get
 * returns MediaView.a for the same pair.
 */
package unnamed;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyPlayerEvent implements ListenerSet.Event, LazyValue {

    public final int mode;
    public final boolean enabled;

    public LazyPlayerEvent(int n, boolean bl) {
        this.mode = n;
        this.enabled = bl;
    }

    @Override
    public final void invoke(Object object) {
        int n = this.mode;
        boolean bl = this.enabled;
        io.bidmachine.media3.exoplayer.a.a(n, bl, (Player.Listener)object);
    }

    @Override
    public final Object get() {
        int n = this.mode;
        boolean bl = this.enabled;
        return MediaView.a(n, bl);
    }
}
