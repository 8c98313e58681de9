// Stand-in for the forwarding event listener of BidMachine's bundled media3 (MediaSourceList), named EventDispatcher by the decompiled MediaLoadTask; plain.
package unnamed;

import android.util.Pair;

import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class EventDispatcher {
    /** The stand-in has no listener to tell. */
    public static void dispatchLoadData(EventDispatcher dispatcher, Pair pair, MediaLoadData mediaLoadData) {
    }

    public static void dispatchLoadDataChange(EventDispatcher dispatcher, Pair pair, MediaLoadData mediaLoadData) {
    }
}
