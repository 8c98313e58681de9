// Stand-in for the protobuf runtime BidMachine shades as com.explorestack.protobuf: plain map holder.
package com.explorestack.protobuf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Struct {
    private final Map<String, Object> fields;

    private Struct(Map<String, Object> fields) {
        this.fields = fields;
    }

    public static Builder newBuilder(Struct prototype) {
        return new Builder().mergeFrom(prototype);
    }

    public static final class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        /** As in protobuf, entries of other replace entries with the same key. */
        public Builder mergeFrom(Struct other) {
            fields.putAll(other.fields);
            return this;
        }

        public Struct buildPartial() {
            return new Struct(new LinkedHashMap<>(fields));
        }
    }
}
