/*
 * Supplies a value on demand from a captured LoadControl by calling one of two static
 * ExoPlayer.Builder routines, n or o, chosen by the mode fixed at construction.
 */
package unnamed;

import com.google.common.base.Supplier;

import io.bidmachine.media3.exoplayer.ExoPlayer;
import io.bidmachine.media3.exoplayer.LoadControl;

public final class ExoPlayerBuilderSupplier3 implements Supplier {
    public final int mode;
    public final LoadControl loadControl;

    public ExoPlayerBuilderSupplier3(LoadControl loadControl, int mode) {
        this.mode = mode;
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        // Mode 0 uses n and any other mode uses o. The routine runs again on every get, because
        // nothing is cached.
        switch (this.mode) {
            case 0  : return ExoPlayer.Builder.n(this.loadControl);
            default : return ExoPlayer.Builder.o(this.loadControl);
        }
    }
}
