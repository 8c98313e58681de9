// Stand-in for the protobuf runtime BidMachine shades as com.explorestack.protobuf: the two string
// helpers the app's outlined helpers call; nothing is written.
package com.explorestack.protobuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class GeneratedMessageV3 {

    /** Length prefix plus UTF-8 bytes of a String, or plus the bytes themselves. */
    public static int computeStringSizeNoTag(Object value) {
        int length = value instanceof byte[] ? ((byte[]) value).length
                : String.valueOf(value).getBytes(StandardCharsets.UTF_8).length;
        return CodedOutputStream.computeUInt32SizeNoTag(length) + length;
    }

    /** The stand-in stream writes nothing. */
    public static void writeString(CodedOutputStream output, int fieldNumber, Object value) throws IOException {
    }
}
