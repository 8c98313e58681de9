// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;

import java.util.Collections;
import java.util.Map;

public final class Waterfall {
    private Waterfall() {
    }

    public static final class Result {
        private Result() {
        }

        public static final class EstimatedPrice {
            private EstimatedPrice() {
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            /**
             * Each setter here ignores its argument and build returns an empty price, unlike a
             * generated protobuf builder, which carries every field set into the message it
             * builds.
             */
            public static final class Builder {
                public Builder setValue(DoubleValue value) {
                    return this;
                }

                public Builder setCurrency(StringValue currency) {
                    return this;
                }

                public Builder setPrecision(UInt32Value precision) {
                    return this;
                }

                public EstimatedPrice build() {
                    return new EstimatedPrice();
                }
            }
        }
    }

    public static final class Configuration {
        private Configuration() {
        }

        /** The stand-in's ad units carry no agent and no targeting. */
        public static final class AdUnit {
            public String getRequestAgent() {
                return "";
            }

            public Map<String, String> getCustomTargetingMap() {
                return Collections.emptyMap();
            }
        }
    }
}
