// Stand-in for the protobuf runtime BidMachine shades as com.explorestack.protobuf: the size
// arithmetic the app's outlined helpers call; nothing is written.
package com.explorestack.protobuf;

public abstract class CodedOutputStream {

    /** Bytes a varint takes for value (negative values take five). */
    public static int computeUInt32SizeNoTag(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
