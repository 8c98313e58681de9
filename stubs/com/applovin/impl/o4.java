// Stand-in for an AppLovin SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.applovin.impl;

/** A named setting with its default value; the stand-in only holds the two. */
public class o4 {
    private final String key;
    private final Object defaultValue;

    private o4(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static o4 a(String key, long defaultValue) {
        return new o4(key, defaultValue);
    }
}
