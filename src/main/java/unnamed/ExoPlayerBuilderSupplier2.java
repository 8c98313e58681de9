/*
 * Guava Supplier that returns the bandwidth meter given at construction. Both switch branches
 * return that same meter, so every call yields that instance whatever the type.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class ExoPlayerBuilderSupplier2 implements Supplier{
    /**
     * Chooses a branch in get, but no value changes what get returns.
     */
    public final int type;
    public final BandwidthMeter bandwidthMeter;


    public ExoPlayerBuilderSupplier2(BandwidthMeter bandwidthMeter, int i) {
        this.type = i;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public final Object get() {
        int i = this.type;
        BandwidthMeter bandwidthMeter = this.bandwidthMeter;
        // Type 0 and every other value run ExoPlayer.Builder's bandwidth-meter lambdas, which both
        // return the given meter.
        switch (i) {
            case 0:
                return bandwidthMeter;
            default:
                return bandwidthMeter;
        }
    }

}
