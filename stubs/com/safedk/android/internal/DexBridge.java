// Stand-in for SafeDK (the ad-SDK monitor woven into the app's build): its hooks and log calls do nothing.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
    }
}
