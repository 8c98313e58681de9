/*
 * Preallocates a byte array of an exact size, exposes a CodedOutputStream that writes into it, and
 * wraps the filled array as a ByteString without copying.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.UnsafeByteOperations;

public final class ProtoBufferWriter {
    private final byte[] buffer;
    private final CodedOutputStream output;

    private ProtoBufferWriter(int i) {
        byte[] bArr = new byte[i];
        this.buffer = bArr;
        this.output = CodedOutputStream.newInstance(bArr);
    }

    public ProtoBufferWriter(int i, Object marker) {
        this(i);
    }

    public ByteString build() {
        // This throws unless the stream has filled the buffer exactly, so the size passed in must
        // equal the encoded length. The array is then shared with the ByteString and must not be
        // written afterwards.
        this.output.checkNoSpaceLeft();
        return UnsafeByteOperations.unsafeWrap(this.buffer);
    }

    public CodedOutputStream getCodedOutput() {
        return this.output;
    }
}
