// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

public class mq {
    public static void g(mq owner) {
    }

    public static void f(mq owner) {
    }

    public static void j(mq owner) {
    }

    public static void k(mq owner) {
    }

    public static void h(mq owner) {
    }
}
