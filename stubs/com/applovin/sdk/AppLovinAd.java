// Stand-in for the AppLovin SDK: the app's calls run, no network, no ads.
package com.applovin.sdk;

public interface AppLovinAd {
}
