// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine;

public abstract class AdRequest {
    /** The stand-in never has a response. */
    public f getAdResponse() {
        return null;
    }
}
