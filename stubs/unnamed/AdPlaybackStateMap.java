// Stand-in for a BidMachine SDK internal that the decompiled files in `unnamed` name this way (real name unknown, not served); plain, does nothing.
package unnamed;

/** The ad playback states of a server-side-inserted ad source, keyed by period uid. */
public final class AdPlaybackStateMap {
    private AdPlaybackStateMap() {
    }
}
