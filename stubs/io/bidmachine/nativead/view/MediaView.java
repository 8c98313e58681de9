// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.nativead.view;

public class MediaView {
    /** The stand-in builds nothing. */
    public static Object a(int mode, boolean enabled) {
        return null;
    }
}
