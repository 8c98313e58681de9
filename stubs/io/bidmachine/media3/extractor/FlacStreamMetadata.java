// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.extractor;

public final class FlacStreamMetadata {
    /** The stand-in holds no stream, so every time maps to sample 0. */
    public long getSampleNumber(long timeUs) {
        return 0L;
    }
}
