// Stand-in for an AppLovin SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.applovin.impl.sdk;

public class d {
    public static void d(d owner) {
    }

    public static void c(d owner) {
    }
}
