// Stand-in for the Unity Ads SDK: the app's calls run, no network, no ads.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    /** The vendor's load-failure callback; nothing is loaded, so nobody is told. */
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    }
}
