// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.internal.utils.visibility;

public class VisibilityTrackerImpl {
    /** The vendor's lazy lookup; the stand-in tracks nothing, so nothing is found. */
    public static Object a(int kind, String key) {
        return null;
    }
}
