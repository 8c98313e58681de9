// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

public class v5 {
    /** The stand-in makes nothing. */
    public static l6 b(v5 owner, boolean enabled) {
        return null;
    }
}
