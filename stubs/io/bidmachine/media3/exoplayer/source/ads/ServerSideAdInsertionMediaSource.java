// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer.source.ads;

import io.bidmachine.media3.common.Timeline;

import unnamed.AdPlaybackStateMap;

public final class ServerSideAdInsertionMediaSource {
    /** The vendor's deferred ad-state update; the stand-in plays nothing. */
    public static void a(ServerSideAdInsertionMediaSource source, AdPlaybackStateMap adPlaybackStates, Timeline contentTimeline) {
    }
}
