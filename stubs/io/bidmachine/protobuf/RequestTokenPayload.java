// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.protobuf;

import io.bidmachine.protobuf.sdk.Device;

public final class RequestTokenPayload {
    private RequestTokenPayload() {
    }

    public static final class Builder {
        public Builder setDeviceData(Device.Builder device) {
            return this;
        }
    }
}
