// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

public class c7 {
    public static void b(c7 owner, rj first, vg second) {
    }
}
