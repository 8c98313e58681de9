/*
 * Adapts an ExtractorInput for MediaParser by peeking instead of reading. Each read moves only the
 * peek position, which is also what getPosition reports. The count returned by every peek is added
 * to totalPeekedBytes, so callers can see how far the parser looked ahead.
 */
package unnamed;

import android.media.MediaParser;

import io.bidmachine.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class ExtractorSeekableReader implements MediaParser.SeekableInputReader {
    private final ExtractorInput extractorInput;
    public int totalPeekedBytes;

    private ExtractorSeekableReader(ExtractorInput extractorInput) {
        this.extractorInput = extractorInput;
    }

    /**
     * The marker is ignored; it only selects this constructor.
     */
    public ExtractorSeekableReader(ExtractorInput extractorInput, ReaderAccessMarker marker) {
        this(extractorInput);
    }

    public long getLength() {
        return this.extractorInput.getLength();
    }

    public long getPosition() {
        return this.extractorInput.getPeekPosition();
    }

    public int read(byte[] bArr, int i, int i2) throws IOException {
        int peek = this.extractorInput.peek(bArr, i, i2);
        this.totalPeekedBytes += peek;
        return peek;
    }

    public void seekToPosition(long j) {
        // This throws on every call, so the parser must never be asked to seek through this
        // reader.
        throw new UnsupportedOperationException();
    }
}
