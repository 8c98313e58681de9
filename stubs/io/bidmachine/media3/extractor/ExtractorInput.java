// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.extractor;

import java.io.IOException;

public interface ExtractorInput {
    int peek(byte[] target, int offset, int length) throws IOException;

    long getPeekPosition();

    long getLength();
}
