// Stand-in for the protobuf runtime BidMachine shades as com.explorestack.protobuf: the descriptor
// file of descriptor.proto, with no message types registered.
package com.explorestack.protobuf;

public final class DescriptorProtos {

    private static final Descriptors.FileDescriptor DESCRIPTOR = new Descriptors.FileDescriptor();

    private DescriptorProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
