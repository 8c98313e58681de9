// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.protobuf.sdk;

public final class Session {
    private Session() {
    }

    public static final class Builder {
        public Builder setContext(Context.Builder context) {
            return this;
        }
    }

    public static final class Context {
        private Context() {
        }

        public static final class Builder {
            public Builder addData(ContextualData.Builder data) {
                return this;
            }
        }
    }
}
