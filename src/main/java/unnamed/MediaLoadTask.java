/*
 * Carries an EventDispatcher, a Pair and a MediaLoadData so that one of two static EventDispatcher
 * methods can be called with them later by whatever runs this Runnable.
 */
package unnamed;

import android.util.Pair;

import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class MediaLoadTask implements Runnable {
    public final int mode;
    public final EventDispatcher target;
    public final Pair pair;
    public final MediaLoadData loadData;

    public MediaLoadTask(EventDispatcher target, Pair pair, MediaLoadData loadData, int mode) {
        this.mode = mode;
        this.target = target;
        this.pair = pair;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        // Mode 0 calls dispatchLoadData. Every other mode calls dispatchLoadDataChange with the
        // same three arguments.
        switch (this.mode) {
            case 0  : EventDispatcher.dispatchLoadData(this.target, this.pair, this.loadData);
                return;
            default : EventDispatcher.dispatchLoadDataChange(this.target, this.pair, this.loadData);
        }
    }
}
