// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

public class pd {
    /** The stand-in makes nothing. */
    public static a0 b(pd owner, b0 params, h0 handler) {
        return null;
    }
}
