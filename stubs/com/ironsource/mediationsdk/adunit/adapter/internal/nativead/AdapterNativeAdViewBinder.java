// Stand-in for the ironSource / LevelPlay SDK: the app's calls run, no network, no ads.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public abstract class AdapterNativeAdViewBinder {
}
