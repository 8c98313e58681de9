// Stand-in for an AppLovin SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.applovin.impl;

public class m3 {
    /** The stand-in holds no settings: nothing is found. */
    public static Object c(Long value) {
        return null;
    }
}
