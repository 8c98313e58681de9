// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine;

/** Bid token helper (R8 name x). */
public final class x {
    private x() {
    }

    /** The stand-in has no token payload. */
    public static Object c(BidToken bidToken) {
        return null;
    }
}
