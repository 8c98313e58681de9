// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer.source.ads;

import io.bidmachine.media3.exoplayer.source.MediaSource;

import java.io.IOException;

/** R8-named ads-loader helper; the stand-in tells nobody. */
public final class a {
    public static void b(a owner, MediaSource.MediaPeriodId mediaPeriodId, IOException error) {
    }
}
