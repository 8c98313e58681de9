// Stand-in for the Unity Ads SDK: the app's calls run, no network, no ads.
package com.unity3d.services.core.webview;

import android.webkit.ValueCallback;

public class WebView {
    /** The vendor's deferred script call; the stand-in runs no script. */
    public static void a(WebView webView, String script, ValueCallback callback) {
    }
}
