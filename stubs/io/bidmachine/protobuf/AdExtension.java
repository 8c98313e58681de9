// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.protobuf;

public final class AdExtension {
    private AdExtension() {
    }

    public static final class EventConfiguration {
    }
}
