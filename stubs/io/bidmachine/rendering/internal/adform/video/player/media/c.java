// Stand-in for the BidMachine rendering SDK (io.bidmachine.rendering): only what the decompiled files in `unnamed` call, under the vendor's names; plain, nothing is shown.
package io.bidmachine.rendering.internal.adform.video.player.media;

/** Surface listener. */
public interface c {
    void a();
}
