// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;

public class en {
    public static void P(en owner, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
    }
}
