// Stand-in for the Unity Ads SDK: the app's calls run, no network, no ads.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class SdkProperties {
    /** The vendor's init-failure callback; the stand-in tells nobody. */
    public static void a(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) {
    }
}
