// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine;

/** R8-named BidMachine helper; the stand-in maps nothing. */
public final class d0 {
    private d0() {
    }

    public static Object a(NetworkAdapter adapter) {
        return null;
    }
}
