// Stand-in for the Vungle (Liftoff) SDK: the app's calls run, no network, no ads.
package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;

public class VungleWebClient {
    /** The vendor's deferred web-view calls; the stand-in runs nothing. */
    public static void d(VungleWebClient client, WebView webView, String script) {
    }

    public static void c(VungleWebClient client, Handler handler, WebView webView) {
    }
}
