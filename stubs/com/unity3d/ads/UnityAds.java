// Stand-in for the Unity Ads SDK: the app's calls run, no network, no ads.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    public enum UnityAdsLoadError {
    }

    public enum UnityAdsInitializationError {
    }

    /** Reports completion on the main thread, so the app's code proceeds; nothing is fetched. */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    /** No request is made, so the listener is not called and no ad is ever loaded. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
    }
}
