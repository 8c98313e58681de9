// Stand-in for an AppLovin SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.y4;

/** The stand-in holds no settings: every lookup answers null. */
public class b {
    public static Object z(y4 settings) {
        return null;
    }

    public static Object O(y4 settings) {
        return null;
    }

    public static Object J(y4 settings) {
        return null;
    }

    public static Object P(y4 settings) {
        return null;
    }

    public static Object I(y4 settings) {
        return null;
    }

    public static Object B(y4 settings) {
        return null;
    }

    public static Object u(y4 settings) {
        return null;
    }
}
