// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

public class l6 {
    /** The stand-in makes nothing. */
    public static a0 m(l6 owner, b0 params, h0 handler) {
        return null;
    }
}
