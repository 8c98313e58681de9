// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine;

import io.bidmachine.banner.BannerSize;

public class AdRequestParameters {
    private final BannerSize bannerSize;

    public AdRequestParameters(BannerSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    public BannerSize getBannerSize() {
        return bannerSize;
    }
}
