// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

public class o9 {

    private static final o9 instance = new o9();

    public static o9 d() {
        return instance;
    }

    /** Nothing is reported. */
    public void a(Throwable error) {
    }
}
