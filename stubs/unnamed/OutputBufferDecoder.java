// Stand-in for the decoder of BidMachine's shaded media3 that SwitchAdapter names OutputBufferDecoder (real name unknown, not served); plain, it decodes nothing.
package unnamed;

import io.bidmachine.media3.decoder.SimpleDecoder;

public abstract class OutputBufferDecoder extends SimpleDecoder {
    /** The stand-in pools no buffers, so there is nothing to take back. */
    public void releaseOutputBuffer(DecodedBuffer buffer) {
    }
}
