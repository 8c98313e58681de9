// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

public class q4 {
    public static class c {
        public static void b(q4 owner, String value, d listener) {
        }
    }

    public interface d {
    }
}
