// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.decoder;

/** Decoder with its own worker loop; the stand-in decodes nothing. */
public abstract class SimpleDecoder {
    public void run() {
    }
}
