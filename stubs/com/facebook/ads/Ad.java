// Stand-in for the Facebook Audience Network SDK: the app's calls run, no network, no ads.
package com.facebook.ads;

public interface Ad {
    interface LoadConfigBuilder {
    }
}
