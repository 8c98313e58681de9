// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.utils;

/** The stand-in looks nothing up: every lookup answers null. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Object findValueByPath(Object container, String[] path) {
        return null;
    }

    public static <T> T findValue(Object container, String name) {
        return null;
    }
}
