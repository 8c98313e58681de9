// Stand-in for the Vungle SDK: the app's calls run, no network, no ads.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidPlatform {
    /** The vendor's app-set-id callback; the stand-in keeps nothing. */
    public static void b(AndroidPlatform platform, AppSetIdInfo info) {
    }
}
