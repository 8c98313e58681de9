package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class ExoPlayerBuilderSupplier2 implements Factory{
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
        // Type 0 uses Builder.o and every other value uses Builder.s. Both get the same bandwidth
        // meter.
        switch (i) {
            case 0:
                return ExoPlayer.Builder.o(bandwidthMeter);
            default:
                return ExoPlayer.Builder.s(bandwidthMeter);
        }
    }

}
