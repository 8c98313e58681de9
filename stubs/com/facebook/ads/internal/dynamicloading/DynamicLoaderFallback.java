// Stand-in for Facebook Audience Network: the app's calls run, no network, no ads.
package com.facebook.ads.internal.dynamicloading;

/** Only its class loader is asked for. */
public final class DynamicLoaderFallback {
    private DynamicLoaderFallback() {
    }
}
