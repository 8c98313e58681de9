// Stand-in for the Vungle (Liftoff) SDK: the app's calls run, no network, no ads.
package com.vungle.ads;

public class VungleError extends Exception {
    public VungleError(String message) {
        super(message);
    }
}
