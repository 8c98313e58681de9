// Stand-in for SafeDK (the ad-SDK monitor woven into the app's build): its hooks and log calls do nothing.
package com.safedk.android.utils;

public class Logger {
    public static void d(String message) {
    }
}
