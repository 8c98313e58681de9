// Stand-in for the ironSource SDK's logger: logs nothing.
package com.ironsource.sdk.utils;

public final class Logger {
    private Logger() {
    }

    public static void i(String tag, String message) {
    }
}
