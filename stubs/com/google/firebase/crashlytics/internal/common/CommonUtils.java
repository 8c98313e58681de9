// Stand-in for Firebase Crashlytics (not served here): only what the decompiled files in `unnamed` call; plain, nothing is recorded or sent.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

public final class CommonUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private CommonUtils() {
    }

    /** The id of the app's resource of that name and type, or 0 when it has none. */
    public static int getResourcesIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Two lower-case hex digits per byte. */
    public static String hexify(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            chars[i * 2] = HEX[v >>> 4];
            chars[i * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(chars);
    }
}
