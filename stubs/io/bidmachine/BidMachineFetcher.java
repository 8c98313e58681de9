// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine;

public final class BidMachineFetcher {
    private BidMachineFetcher() {
    }

    /** Nothing is fetched by the stand-in. */
    public static Object a(AdRequest request) {
        return null;
    }

    public static Object b(AdRequest request) {
        return null;
    }
}
