// Stand-in for the Vungle (Liftoff) SDK: the app's calls run, no network, no ads.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VungleAds {

    /** Reports success on the main thread, so the app's code proceeds; nothing is fetched. */
    public static void init(Context context, String appId, InitializationListener callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }
}
