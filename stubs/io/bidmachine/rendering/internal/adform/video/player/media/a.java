// Stand-in for the BidMachine rendering SDK (io.bidmachine.rendering): only what the decompiled files in `unnamed` call, under the vendor's names; plain, nothing is shown.
package io.bidmachine.rendering.internal.adform.video.player.media;

import io.bidmachine.rendering.model.Error;

/** MediaPlayer-backed video player; the stand-in plays nothing. */
public class a {
    public static void a(a player, Error error) {
    }

    public static void b(a player, Error error) {
    }

    public static void b(a player) {
    }

    public boolean e() {
        return false;
    }
}
