// Stand-in for the protobuf runtime BidMachine shades as com.explorestack.protobuf: plain value holder.
package com.explorestack.protobuf;

public final class StringValue {
    private final String value;

    private StringValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(StringValue prototype) {
        return new Builder().mergeFrom(prototype);
    }

    public static final class Builder {
        private String value = "";

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        /** As in protobuf, a set (non-empty) value in other replaces this one. */
        public Builder mergeFrom(StringValue other) {
            if (!other.value.isEmpty()) {
                this.value = other.value;
            }
            return this;
        }

        public StringValue build() {
            return new StringValue(value);
        }

        public StringValue buildPartial() {
            return new StringValue(value);
        }
    }
}
