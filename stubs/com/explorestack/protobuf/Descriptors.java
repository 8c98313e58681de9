// Stand-in for the protobuf runtime BidMachine shades as com.explorestack.protobuf: descriptors
// with nothing registered.
package com.explorestack.protobuf;

import java.util.Collections;
import java.util.List;

public final class Descriptors {

    private Descriptors() {
    }

    public static final class Descriptor {
        private Descriptor() {
        }
    }

    public static final class FileDescriptor {
        FileDescriptor() {
        }

        /** No message types are known. */
        public List<Descriptor> getMessageTypes() {
            return Collections.emptyList();
        }
    }
}
