// Stand-in for BidMachine's Google Mobile Ads adapter: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public final class InternalAdLoadData {
    public InternalAdLoadData(Waterfall.Result.EstimatedPrice estimatedPrice, String responseInfo) {
    }
}
