// Stand-in for the protobuf runtime BidMachine shades as com.explorestack.protobuf: the list of
// strings or byte strings a message keeps.
package com.explorestack.protobuf;

import java.util.List;

public interface LazyStringList extends List<String> {

    /** The element as it is stored: a String or bytes. */
    Object getRaw(int index);
}
