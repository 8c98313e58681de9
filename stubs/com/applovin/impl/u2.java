// Stand-in for an AppLovin SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.applovin.impl;

/** The stand-in holds no settings: every lookup answers null. */
public class u2 {
    public static Object t(y4 settings) {
        return null;
    }

    public static Object w(y4 settings) {
        return null;
    }

    public static Object v(y4 settings) {
        return null;
    }

    public static Object x(y4 settings) {
        return null;
    }

    public static Object z(y4 settings) {
        return null;
    }

    public static Object u(y4 settings) {
        return null;
    }
}
