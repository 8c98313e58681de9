// Stand-in for the Unity Ads SDK: the app's calls run, no network, no ads.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
}
