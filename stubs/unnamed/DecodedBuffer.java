// Stand-in for the output buffer of BidMachine's shaded media3 that SwitchAdapter names DecodedBuffer (real name unknown, not served); plain.
package unnamed;

import io.bidmachine.media3.decoder.DecoderOutputBuffer;

public abstract class DecodedBuffer extends DecoderOutputBuffer {
}
